/*
 * Wraps a single Int as a PreferenceValue subtype that kotlinx.serialization can encode and
 * decode.
 */
package eu.kanade.tachiyomi.data.backup.models

import kotlinx.serialization.Serializable

@Serializable
data class IntPreferenceValue(val value: Int) : PreferenceValue()
