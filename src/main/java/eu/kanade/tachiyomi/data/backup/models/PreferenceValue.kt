package eu.kanade.tachiyomi.data.backup.models

import kotlinx.serialization.Serializable

/**
 * Base of the typed preference values a backup stores.
 */
@Serializable
sealed class PreferenceValue
