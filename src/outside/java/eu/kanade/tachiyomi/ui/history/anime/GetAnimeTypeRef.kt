/*
 * Captures GetAnime as a fixed type argument that Injekt can read reflectively from this subclass.
 */
package eu.kanade.tachiyomi.ui.history.anime

import tachiyomi.domain.entries.anime.interactor.GetAnime
import uy.kohesive.injekt.api.FullTypeReference

class GetAnimeTypeRef : FullTypeReference<GetAnime>()
