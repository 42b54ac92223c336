/*
 * Serializable model pairing a list of search result items with paging information.
 */
package eu.kanade.tachiyomi.data.track.myanimelist.dto

import kotlinx.serialization.Serializable

@Serializable
data class MALUserSearchResult(
    val data: List<MALUserSearchItem>,
    val paging: MALUserSearchPaging,
)
