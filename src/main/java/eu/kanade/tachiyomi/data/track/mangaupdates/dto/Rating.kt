/*
 * Carries one optional rating score for serialization.
 */
package eu.kanade.tachiyomi.data.track.mangaupdates.dto

import kotlinx.serialization.Serializable

/**
 * Rating becomes null when the serialized input omits it.
 */
@Serializable
data class Rating(
    val rating: Float? = null,
)
