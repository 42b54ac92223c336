/*
 * Supplies a singleton Function13 that passes its thirteen column values unchanged, in order, into
 * the Anime_sync constructor.
 */
package tachiyomi.mi.data.data

import dalsatra.Anime_sync

private object Anime_syncQueriesImplGetTrackByAnimeId2 : Function13<Long, Long, Long, Long, Long?, 
    String, Double, Long, Long, Float, String, Long, Long, Anime_sync> {
  /**
   * Has the same argument order as getTrackByAnimeId's mapper lambda, so library_id may be null
   * and every other value is already non-null.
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
