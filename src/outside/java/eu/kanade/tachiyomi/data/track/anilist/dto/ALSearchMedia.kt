package eu.kanade.tachiyomi.data.track.anilist.dto

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps the JSON key media to this list of ALSearchItem entries.
 */
@Serializable
data class ALSearchMedia(val media: List<ALSearchItem>)
