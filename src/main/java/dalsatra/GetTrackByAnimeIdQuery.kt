/*
 * Runs one of two selects over anime_sync, picked by variant, binding id either to the row key _id
 * or to anime_id, and maps each result row with the given mapper. Listeners are registered on the
 * driver under the anime_sync key, so observers re-run the query when the driver announces changes
 * for that key. toString returns the statement label matching the same variant.
 */
package dalsatra

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import data.SourcesQueries

class GetTrackByAnimeIdQuery<out T : Any>(
    private val owner: SourcesQueries,
    val id: Long,
    mapper: (SqlCursor) -> T,
    // 0 runs getTrackByAnimeId, any other value getTracksByAnimeId
    private val variant: Int,
) : Query<T>(mapper) {
    /**
     * Both variants share this one key, since both read the same table.
     */
    override fun addListener(listener: Listener) {
        owner.driver.addListener("anime_sync", listener = listener)
    }

    override fun removeListener(listener: Listener) {
        owner.driver.removeListener("anime_sync", listener = listener)
    }

    /**
     * Both branches select the same fourteen columns in the same order, so one mapper fits either;
     * only the WHERE column differs.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (variant) {
        0 -> owner.driver.executeQuery(
            identifier = -1582349537,
            sql = """
      |SELECT anime_sync._id, anime_sync.anime_id, anime_sync.sync_id, anime_sync.remote_id, anime_sync.library_id, anime_sync.title, anime_sync.last_episode_seen, anime_sync.total_episodes, anime_sync.status, anime_sync.score, anime_sync.remote_url, anime_sync.start_date, anime_sync.finish_date, anime_sync.private
      |FROM anime_sync
      |WHERE _id = ?
      """.trimMargin(),
            mapper = mapper,
            parameters = 1,
        ) {
            // Index 0 is the single ? placeholder, filled with id as the _id value.
            bindLong(0, id)
        }
        else -> owner.driver.executeQuery(
            identifier = -256820450,
            sql = """
      |SELECT anime_sync._id, anime_sync.anime_id, anime_sync.sync_id, anime_sync.remote_id, anime_sync.library_id, anime_sync.title, anime_sync.last_episode_seen, anime_sync.total_episodes, anime_sync.status, anime_sync.score, anime_sync.remote_url, anime_sync.start_date, anime_sync.finish_date, anime_sync.private
      |FROM anime_sync
      |WHERE anime_id = ?
      """.trimMargin(),
            mapper = mapper,
            parameters = 1,
        ) {
            // Here the same id value is matched against anime_id instead.
            bindLong(0, id)
        }
    }

    /**
     * The label must follow the same variant test as execute so that it names the statement that
     * actually runs.
     */
    override fun toString(): String = when (variant) {
        0 -> "anime_sync.sq:getTrackByAnimeId"
        else -> "anime_sync.sq:getTracksByAnimeId"
    }
}
