/*
 * Holds a staff member's name forms decoded from JSON, and any of them may be null.
 */
package eu.kanade.tachiyomi.data.track.anilist.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ALStaffName(
    val userPreferred: String?,
    @SerialName("native") val native: String?,
    val full: String?,
)
