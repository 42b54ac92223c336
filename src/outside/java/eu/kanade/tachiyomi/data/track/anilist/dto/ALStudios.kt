/*
 * Holds the list of studio edges decoded from a JSON studios object.
 */
package eu.kanade.tachiyomi.data.track.anilist.dto

import kotlinx.serialization.Serializable

@Serializable
data class ALStudios(
    val edges: List<ALStudiosEdge>,
)
