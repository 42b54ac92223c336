/*
 * Subclassing fixes GetNextEpisodes in the supertype signature, so the generic type survives
 * erasure.
 */
package eu.kanade.tachiyomi.ui.history.anime

import tachiyomi.domain.history.anime.interactor.GetNextEpisodes
import uy.kohesive.injekt.api.FullTypeReference

class GetNextEpisodesTypeRef : FullTypeReference<GetNextEpisodes>()
