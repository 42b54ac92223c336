/*
 * Gives Injekt a named, reusable type reference that resolves the SetMangaCategories interactor by
 * type.
 */
package eu.kanade.tachiyomi.ui.history.manga

import tachiyomi.domain.category.manga.interactor.SetMangaCategories
import uy.kohesive.injekt.api.FullTypeReference

class SetMangaCategoriesTypeRef : FullTypeReference<SetMangaCategories>()
