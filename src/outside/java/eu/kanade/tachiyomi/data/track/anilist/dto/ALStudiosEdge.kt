/*
 * Pairs each decoded studio node with a flag saying whether that studio is marked as main.
 */
package eu.kanade.tachiyomi.data.track.anilist.dto

import kotlinx.serialization.Serializable

@Serializable
data class ALStudiosEdge(
    val isMain: Boolean,
    val node: ALStudiosNode,
)
