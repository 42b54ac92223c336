/*
 * Supplies a singleton thirteen-argument function that builds an Anime_sync. Its parameter list
 * matches the mapper shape that Anime_syncQueriesImpl expects for getAnimeTracks.
 */
package tachiyomi.mi.data.data

import dalsatra.Anime_sync

/**
 * Maps the thirteen columns straight to Anime_sync in column order; library_id is the nullable one.
 */
private object Anime_syncQueriesImplGetAnimeTracks2 : Function13<Long, Long, Long, Long, Long?, 
    String, Double, Long, Long, Float, String, Long, Long, Anime_sync> {
  /**
   * Passes each argument through unchanged, so score stays the Float the cursor mapper already
   * narrowed.
   */
  override fun invoke(
    _id: Long,
    anime_id: Long,
    sync_id: Long,
    remote_id: Long,
    library_id: Long?,
    title: String,
    last_episode_seen: Double,
    total_episodes: Long,
    status: Long,
    score: Float,
    remote_url: String,
    start_date: Long,
    finish_date: Long
  ): Anime_sync = Anime_sync(
    _id,
    anime_id,
    sync_id,
    remote_id,
    library_id,
    title,
    last_episode_seen,
    total_episodes,
    status,
    score,
    remote_url,
    start_date,
    finish_date
  )
}
