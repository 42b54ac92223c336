/*
 * Reads and writes the animehistory table through an AndroidSqliteDriver. Two read queries join
 * history to episodes to filter by anime id or by episode url, and they decode last_seen through
 * the database's adapter. Five write methods each run one statement and then call notifyQueries
 * with the same identifier. That call alerts the listeners held in this class's two query lists
 * and in the history-view and library-view query lists of the shared database, so observers of
 * those queries re-run.
 */
package tachiyomi.mi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlCursor
import dalsatra.Animehistory
import dalsatra.AnimehistoryQueries
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

internal class AnimehistoryQueriesImpl(
  private val database: AnimeDatabaseImpl,
  private val driver: AndroidSqliteDriver,
) : TransacterImpl(driver), AnimehistoryQueries {
  /**
   * Each GetHistoryByAnimeIdQuery is built on this list, and every write method here emits it; a
   * copy-on-write list lets listeners be added or removed while notification iterates over it.
   */
  internal val getHistoryByAnimeId: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getHistoryByEpisodeUrl: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * The mapper reads cursor columns 0, 1 and 2, so their order must match the SELECT in
   * GetHistoryByAnimeIdQuery. The first two columns are asserted non-null, while last_seen stays
   * null unless the column has a value to decode.
   */
  override fun <T : Any> getHistoryByAnimeId(animeId: Long, mapper: (
    id: Long,
    episode_id: Long,
    last_seen: Date?,
  ) -> T): Query<T> = GetHistoryByAnimeIdQuery(animeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.let { database.animehistoryAdapter.last_seenAdapter.decode(it) }
    )
  }

  /**
   * Uses the generic overload with a mapper that builds a plain Animehistory from the three
   * columns.
   */
  override fun getHistoryByAnimeId(animeId: Long): Query<Animehistory> =
      getHistoryByAnimeId(animeId) { id, episode_id, last_seen ->
    Animehistory(
      id,
      episode_id,
      last_seen
    )
  }

  /**
   * Uses the same column positions and decoding as the anime-id variant, but reads from the
   * url-filtered SELECT.
   */
  override fun <T : Any> getHistoryByEpisodeUrl(episodeUrl: String, mapper: (
    id: Long,
    episode_id: Long,
    last_seen: Date?,
  ) -> T): Query<T> = GetHistoryByEpisodeUrlQuery(episodeUrl) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.let { database.animehistoryAdapter.last_seenAdapter.decode(it) }
    )
  }

  override fun getHistoryByEpisodeUrl(episodeUrl: String): Query<Animehistory> =
      getHistoryByEpisodeUrl(episodeUrl) { id, episode_id, last_seen ->
    Animehistory(
      id,
      episode_id,
      last_seen
    )
  }

  override fun removeAllHistory() {
    // Deletes every row with no condition; the 0 is the bound-parameter count, and the numeric
    // identifier is the same one passed to notifyQueries below.
    driver.execute(721430037, """DELETE FROM animehistory""", 0)
    notifyQueries(721430037) { emit ->
      emit(database.animehistoryViewQueries.animehistory)
      emit(database.animehistoryViewQueries.getLatestAnimeHistory)
      emit(database.animelibViewQueries.animelib)
      emit(database.animehistoryQueries.getHistoryByEpisodeUrl)
      emit(database.animehistoryQueries.getHistoryByAnimeId)
    }
  }

  /**
   * Removes only rows whose last_seen is exactly 0, the value the two reset methods write, so rows
   * with a null last_seen are kept.
   */
  override fun removeResettedHistory() {
    driver.execute(1360607854, """DELETE FROM animehistory
        |WHERE last_seen = 0""".trimMargin(), 0)
    notifyQueries(1360607854) { emit ->
      emit(database.animehistoryViewQueries.animehistory)
      emit(database.animehistoryViewQueries.getLatestAnimeHistory)
      emit(database.animelibViewQueries.animelib)
      emit(database.animehistoryQueries.getHistoryByEpisodeUrl)
      emit(database.animehistoryQueries.getHistoryByAnimeId)
    }
  }

  /**
   * Marks one entry as reset by setting its last_seen to 0 instead of deleting it, which leaves it
   * for removeResettedHistory to clear later.
   */
  override fun resetAnimeHistoryById(historyId: Long) {
    driver.execute(-2114371357, """
        |UPDATE animehistory
        |SET last_seen = 0
        |WHERE _id = ?""".trimMargin(), 1) {
          bindLong(1, historyId)
        }
    notifyQueries(-2114371357) { emit ->
      emit(database.animehistoryViewQueries.animehistory)
      emit(database.animehistoryViewQueries.getLatestAnimeHistory)
      emit(database.animelibViewQueries.animelib)
      emit(database.animehistoryQueries.getHistoryByEpisodeUrl)
      emit(database.animehistoryQueries.getHistoryByAnimeId)
    }
  }

  /**
   * The subquery walks from anime to episodes to history rows. For example, if anime 5 has
   * episodes 10 and 11 and both have history rows, both rows get last_seen 0, while episodes
   * without history are untouched.
   */
  override fun resetHistoryByAnimeId(animeId: Long) {
    driver.execute(1615169941, """
        |UPDATE animehistory
        |SET last_seen = 0
        |WHERE _id IN (
        |    SELECT H._id
        |    FROM animes M
        |    INNER JOIN episodes EP
        |    ON M._id = EP.anime_id
        |    INNER JOIN animehistory H
        |    ON EP._id = H.episode_id
        |    WHERE M._id = ?
        |)""".trimMargin(), 1) {
          bindLong(1, animeId)
        }
    notifyQueries(1615169941) { emit ->
      emit(database.animehistoryViewQueries.animehistory)
      emit(database.animehistoryViewQueries.getLatestAnimeHistory)
      emit(database.animelibViewQueries.animelib)
      emit(database.animehistoryQueries.getHistoryByEpisodeUrl)
      emit(database.animehistoryQueries.getHistoryByAnimeId)
    }
  }

  /**
   * Binds four parameters: 1 and 2 feed the INSERT, 3 repeats the encoded seenAt for the update
   * branch, and 4 repeats episodeId for the WHERE clause. A null seenAt binds null in both
   * branches, so it overwrites an existing last_seen with null. In SQLite, ON CONFLICT(episode_id)
   * needs a unique index on that column.
   */
  override fun upsert(episodeId: Long, seenAt: Date?) {
    driver.execute(443996525, """
        |INSERT INTO animehistory(episode_id, last_seen)
        |VALUES (?, ?)
        |ON CONFLICT(episode_id)
        |DO UPDATE
        |SET
        |    last_seen = ?
        |WHERE episode_id = ?""".trimMargin(), 4) {
          bindLong(1, episodeId)
          bindLong(2, seenAt?.let { database.animehistoryAdapter.last_seenAdapter.encode(it) })
          bindLong(3, seenAt?.let { database.animehistoryAdapter.last_seenAdapter.encode(it) })
          bindLong(4, episodeId)
        }
    notifyQueries(443996525) { emit ->
      emit(database.animehistoryViewQueries.animehistory)
      emit(database.animehistoryViewQueries.getLatestAnimeHistory)
      emit(database.animelibViewQueries.animelib)
      emit(database.animehistoryQueries.getHistoryByEpisodeUrl)
      emit(database.animehistoryQueries.getHistoryByAnimeId)
    }
  }

  private inner class GetHistoryByAnimeIdQuery<out T : Any>(
    val animeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getHistoryByAnimeId, mapper) {
    /**
     * Returns every history row whose episode belongs to animeId; there is no ORDER BY, so SQL
     * leaves the row order unspecified.
     */
    override fun execute(): SqlCursor {
      return driver.executeQuery(-121297380, """SELECT
                                               |H._id,
                                               |H.episode_id,
                                               |H.last_seen
                                               |FROM animehistory H
                                               |JOIN episodes EP
                                               |ON H.episode_id = EP._id
                                               |WHERE EP.anime_id = ? AND EP._id = H.episode_id""".trimMargin(), 1) {
        bindLong(1, animeId)
      }
    }

    /**
     * Names the query by its .sq file and label, which helps when a Query object shows up in logs
     * or while debugging.
     */
    override fun toString(): String = "animehistory.sq:getHistoryByAnimeId"
  }

  private inner class GetHistoryByEpisodeUrlQuery<out T : Any>(
    val episodeUrl: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getHistoryByEpisodeUrl, mapper) {
    override fun execute(): SqlCursor {
      // Matches on the episode url. If several episodes share that url, the history row of each
      // one is returned.
      return driver.executeQuery(-267350809, """SELECT
                                               |H._id,
                                               |H.episode_id,
                                               |H.last_seen
                                               |FROM animehistory H
                                               |JOIN episodes EP
                                               |ON H.episode_id = EP._id
                                               |WHERE EP.url = ? AND EP._id = H.episode_id""".trimMargin(), 1) {
        bindString(1, episodeUrl)
      }
    }

    override fun toString(): String = "animehistory.sq:getHistoryByEpisodeUrl"
  }
}
