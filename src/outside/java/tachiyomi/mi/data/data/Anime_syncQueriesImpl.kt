/*
 * Wraps SQL statements on the anime_sync table behind the generated Anime_syncQueries interface
 * and runs them through the shared SqlDriver. The three read methods return Query objects, and
 * each of these registers in one of three listener lists. insert, update and delete each run their
 * statement first and then call notifyQueries with all three lists together, so every registered
 * read query, whatever its filter, is told to re-run after any write. Every read maps cursor
 * columns 0 to 12 by position into the caller's mapper.
 */
package tachiyomi.mi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import dalsatra.Anime_sync
import dalsatra.Anime_syncQueries
import java.util.concurrent.CopyOnWriteArrayList

internal class Anime_syncQueriesImpl(
  private val database: AnimeDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), Anime_syncQueries {
  /**
   * Registry of live getAnimeTracks queries; the write methods pass it to notifyQueries so those
   * queries refresh after a change.
   */
  internal val getAnimeTracks: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getTrackByAnimeId: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getTracksByAnimeId: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Reads every row with no filter. Only column 4, library_id, is read without !!, so a NULL in
   * any other column throws NullPointerException while mapping. Score is read as a double and
   * narrowed to Float.
   */
  public override fun <T : Any> getAnimeTracks(mapper: (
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
  ) -> T): Query<T> = Query(1_145_804_682, getAnimeTracks, driver, "anime_sync.sq",
      "getAnimeTracks", """
  |SELECT *
  |FROM anime_sync
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Despite the name, GetTrackByAnimeIdQuery matches id against the row's _id column, not
   * anime_id, so it yields at most that one row.
   */
  public override fun <T : Any> getTrackByAnimeId(id: Long, mapper: (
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
  ) -> T): Query<T> = GetTrackByAnimeIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Matches anime_id, so it yields every tracking row for that anime, one per sync_id for
   * instance, or none.
   */
  public override fun <T : Any> getTracksByAnimeId(animeId: Long, mapper: (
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
  ) -> T): Query<T> = GetTracksByAnimeIdQuery(animeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4),
      cursor.getString(5)!!,
      cursor.getDouble(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Same query with the Anime_sync constructor as the mapper; its parameter order matches the
   * column order 0 to 12.
   */
  public override fun getTracksByAnimeId(animeId: Long): Query<Anime_sync> =
      getTracksByAnimeId(animeId, ::Anime_sync)

  public override fun insert(
    animeId: Long,
    syncId: Long,
    remoteId: Long,
    libraryId: Long?,
    title: String,
    lastEpisodeSeen: Double,
    totalEpisodes: Long,
    status: Long,
    score: Float,
    remoteUrl: String,
    startDate: Long,
    finishDate: Long
  ): Unit {
    // _id is left out of the column list, so the database assigns it. The twelve placeholders
    // match the twelve bind calls below, in order.
    driver.execute(-1_168_344_739,
        """
        |INSERT INTO anime_sync(anime_id,sync_id,remote_id,library_id,title,last_episode_seen,total_episodes,status,score,remote_url,start_date,finish_date)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 12) {
          bindLong(1, animeId)
          bindLong(2, syncId)
          bindLong(3, remoteId)
          bindLong(4, libraryId)
          bindString(5, title)
          bindDouble(6, lastEpisodeSeen)
          bindLong(7, totalEpisodes)
          bindLong(8, status)
          // Score arrives as Float but is bound as a double, and the read mappers narrow it back
          // with toFloat.
          bindDouble(9, score.toDouble())
          bindString(10, remoteUrl)
          bindLong(11, startDate)
          bindLong(12, finishDate)
        }
    // Runs only after the insert has executed. All three lists are notified because a new row can
    // show up in any of the three reads.
    notifyQueries(-1_168_344_739) {
      database.anime_syncQueries.getTrackByAnimeId +
          database.anime_syncQueries.getTracksByAnimeId +
          database.anime_syncQueries.getAnimeTracks
    }
  }

  /**
   * Partial update of one row chosen by _id. Each nullable argument is wrapped in coalesce, so
   * null keeps the stored value. For example, update(title = "X", id = 5) with every other
   * argument null changes only the title of row 5. Because of this, library_id cannot be set back
   * to NULL here. mediaId writes remote_id and trackingUrl writes remote_url.
   */
  public override fun update(
    animeId: Long?,
    syncId: Long?,
    mediaId: Long?,
    libraryId: Long?,
    title: String?,
    lastEpisodeSeen: Double?,
    totalEpisodes: Long?,
    status: Long?,
    score: Double?,
    trackingUrl: String?,
    startDate: Long?,
    finishDate: Long?,
    id: Long
  ): Unit {
    driver.execute(-823_398_547,
        """
        |UPDATE anime_sync
        |SET
        |    anime_id = coalesce(?, anime_id),
        |    sync_id = coalesce(?, sync_id),
        |    remote_id = coalesce(?, remote_id),
        |    library_id = coalesce(?, library_id),
        |    title = coalesce(?, title),
        |    last_episode_seen = coalesce(?, last_episode_seen),
        |    total_episodes = coalesce(?, total_episodes),
        |    status = coalesce(?, status),
        |    score = coalesce(?, score),
        |    remote_url = coalesce(?, remote_url),
        |    start_date = coalesce(?, start_date),
        |    finish_date = coalesce(?, finish_date)
        |WHERE _id = ?
        """.trimMargin(), 13) {
          bindLong(1, animeId)
          bindLong(2, syncId)
          bindLong(3, mediaId)
          bindLong(4, libraryId)
          bindString(5, title)
          bindDouble(6, lastEpisodeSeen)
          bindLong(7, totalEpisodes)
          bindLong(8, status)
          bindDouble(9, score)
          bindString(10, trackingUrl)
          bindLong(11, startDate)
          bindLong(12, finishDate)
          // The thirteenth placeholder is the WHERE key. If no row has this _id, nothing changes
          // and no error is raised.
          bindLong(13, id)
        }
    notifyQueries(-823_398_547) {
      database.anime_syncQueries.getTrackByAnimeId +
          database.anime_syncQueries.getTracksByAnimeId +
          database.anime_syncQueries.getAnimeTracks
    }
  }

  /**
   * Removes every row matching both anime_id and sync_id. When none match, the statement still
   * runs and the listeners are still notified.
   */
  public override fun delete(animeId: Long, syncId: Long): Unit {
    driver.execute(-1_320_010_673,
        """
        |DELETE FROM anime_sync
        |WHERE anime_id = ? AND sync_id = ?
        """.trimMargin(), 2) {
          bindLong(1, animeId)
          bindLong(2, syncId)
        }
    notifyQueries(-1_320_010_673) {
      database.anime_syncQueries.getTrackByAnimeId +
          database.anime_syncQueries.getTracksByAnimeId +
          database.anime_syncQueries.getAnimeTracks
    }
  }

  /**
   * Keeps the bound id so that each execute, including re-runs after notifyQueries, repeats the
   * same lookup.
   */
  private inner class GetTrackByAnimeIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getTrackByAnimeId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1_582_349_537,
        """
    |SELECT *
    |FROM anime_sync
    |WHERE _id = ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "anime_sync.sq:getTrackByAnimeId"
  }

  /**
   * Holds animeId and re-binds it on every execute, registering itself under getTracksByAnimeId.
   */
  private inner class GetTracksByAnimeIdQuery<out T : Any>(
    public val animeId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getTracksByAnimeId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-256_820_450,
        """
    |SELECT *
    |FROM anime_sync
    |WHERE anime_id = ?
    """.trimMargin(), 1) {
      bindLong(1, animeId)
    }

    /**
     * Label of the form file:query, matching the one given to Query in getAnimeTracks.
     */
    public override fun toString(): String = "anime_sync.sq:getTracksByAnimeId"
  }
}
