/*
 * Wraps the decoded name object of a staff entry, and the name field is required.
 */
package eu.kanade.tachiyomi.data.track.anilist.dto

import kotlinx.serialization.Serializable

@Serializable
data class ALStaffNode(
    val name: ALStaffName,
)
