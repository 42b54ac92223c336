/*
 * Gives Injekt a named, reusable type reference that resolves the GetManga interactor.
 */
package eu.kanade.tachiyomi.ui.history.manga

import tachiyomi.domain.entries.manga.interactor.GetManga
import uy.kohesive.injekt.api.FullTypeReference

class GetMangaTypeRef : FullTypeReference<GetManga>()
