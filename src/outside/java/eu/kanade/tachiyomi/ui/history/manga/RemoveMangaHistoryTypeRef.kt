/*
 * Gives Injekt a named, reusable type reference that resolves the RemoveMangaHistory interactor by
 * type.
 */
package eu.kanade.tachiyomi.ui.history.manga

import tachiyomi.domain.history.manga.interactor.RemoveMangaHistory
import uy.kohesive.injekt.api.FullTypeReference

class RemoveMangaHistoryTypeRef : FullTypeReference<RemoveMangaHistory>()
