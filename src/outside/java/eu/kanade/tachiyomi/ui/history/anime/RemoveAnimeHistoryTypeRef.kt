/*
 * Captures RemoveAnimeHistory as the type argument that Injekt reads from this subclass's declared
 * superclass.
 */
package eu.kanade.tachiyomi.ui.history.anime

import tachiyomi.domain.history.anime.interactor.RemoveAnimeHistory
import uy.kohesive.injekt.api.FullTypeReference

class RemoveAnimeHistoryTypeRef : FullTypeReference<RemoveAnimeHistory>()
