/*
 * Serializable record pairing a username with a token and an API key.
 */
package eu.kanade.tachiyomi.data.track.kavita

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class AuthenticationDto(
    val username: String,
    val token: String,
    val apiKey: String,
)
