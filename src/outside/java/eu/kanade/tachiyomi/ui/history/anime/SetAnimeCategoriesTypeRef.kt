/*
 * Captures SetAnimeCategories in the supertype signature, where reflection can still see it
 * despite erasure.
 */
package eu.kanade.tachiyomi.ui.history.anime

import tachiyomi.domain.category.anime.interactor.SetAnimeCategories
import uy.kohesive.injekt.api.FullTypeReference

class SetAnimeCategoriesTypeRef : FullTypeReference<SetAnimeCategories>()
