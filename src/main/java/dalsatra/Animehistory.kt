/*
 * Holds a row id, an episode id and an optional last-seen Date.
 */
package dalsatra

import java.util.Date

data class Animehistory(
    val _id: Long,
    val episode_id: Long,
    val last_seen: Date?,
)
