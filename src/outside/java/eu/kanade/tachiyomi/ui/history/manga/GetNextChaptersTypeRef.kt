/*
 * Gives Injekt a named, reusable type reference that resolves the GetNextChapters interactor.
 */
package eu.kanade.tachiyomi.ui.history.manga

import tachiyomi.domain.history.manga.interactor.GetNextChapters
import uy.kohesive.injekt.api.FullTypeReference

class GetNextChaptersTypeRef : FullTypeReference<GetNextChapters>()
