/*
 * Reads and writes rows of the manga_sync table through a SQLDelight SqlDriver. Each read method
 * comes in two forms: a generic form that maps cursor columns by position into a caller-supplied
 * mapper, and a form that builds a Manga_sync by passing its constructor as that mapper. Each read
 * returns a Query that registers itself in one of three listener lists. insert, update and delete
 * run their SQL and then call notifyQueries with all three lists, so every registered query
 * re-runs after any write, whichever rows changed.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import data.Manga_sync
import data.Manga_syncQueries
import java.util.concurrent.CopyOnWriteArrayList

/**
 * database is used only to reach the listener lists through database.manga_syncQueries when
 * notifying after a write.
 */
internal class Manga_syncQueriesImpl(
  private val database: DatabaseImpl,
  driver: AndroidSqliteDriver
) : TransacterImpl(driver), Manga_syncQueries {
  private val driver: SqlDriver = driver

  /**
   * Holds the live Query objects for the all-rows select. CopyOnWriteArrayList lets listeners be
   * added or removed while notifyQueries iterates over the list.
   */
  internal val getTracks: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getTrackById: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getTracksByMangaId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Columns are read by index 0 to 12, so this relies on SELECT * returning the table's columns in
   * exactly this order. Every column except library_id at index 4 uses !!, so a NULL in any other
   * column throws. score is read as a double and narrowed to Float, so a stored 7.5 arrives as
   * 7.5f.
   */
  override fun <T: Any> getTrackById(id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long,
    score: Float,
    remote_url: String,
    start_date: Long,
    finish_date: Long
  ) -> T): Query<T> = GetTrackByIdQuery(id) { cursor ->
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
   * The mapper lambda passes its thirteen values straight into the Manga_sync constructor, keeping
   * the same positional order.
   */
  override fun getTrackById(id: Long): Query<Manga_sync> = getTrackById(id) { _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date ->
    Manga_sync(
      _id,
      manga_id,
      sync_id,
      remote_id,
      library_id,
      title,
      last_chapter_read,
      total_chapters,
      status,
      score,
      remote_url,
      start_date,
      finish_date
    )
  }

  /**
   * The query takes no arguments, so it is built directly from the Query constructor instead of a
   * subclass. The arguments are its identifier, its listener list, the driver, the file name, the
   * label and the SQL.
   */
  override fun <T: Any> getTracks(mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long,
    score: Float,
    remote_url: String,
    start_date: Long,
    finish_date: Long
  ) -> T): Query<T> = Query(1015786042, getTracks, driver, "manga_sync.sq", "getTracks", """
  |SELECT *
  |FROM manga_sync
  """.trimMargin(), { cursor ->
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
  })

  override fun getTracks(): Query<Manga_sync> = getTracks { _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date ->
    Manga_sync(
      _id,
      manga_id,
      sync_id,
      remote_id,
      library_id,
      title,
      last_chapter_read,
      total_chapters,
      status,
      score,
      remote_url,
      start_date,
      finish_date
    )
  }

  /**
   * Can yield several rows, one per tracker record that shares the given manga_id.
   */
  override fun <T: Any> getTracksByMangaId(mangaId: Long, mapper: (
    _id: Long,
    manga_id: Long,
    sync_id: Long,
    remote_id: Long,
    library_id: Long?,
    title: String,
    last_chapter_read: Double,
    total_chapters: Long,
    status: Long,
    score: Float,
    remote_url: String,
    start_date: Long,
    finish_date: Long
  ) -> T): Query<T> = GetTracksByMangaIdQuery(mangaId) { cursor ->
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

  override fun getTracksByMangaId(mangaId: Long): Query<Manga_sync> = getTracksByMangaId(mangaId) { _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date ->
    Manga_sync(
      _id,
      manga_id,
      sync_id,
      remote_id,
      library_id,
      title,
      last_chapter_read,
      total_chapters,
      status,
      score,
      remote_url,
      start_date,
      finish_date
    )
  }

  /**
   * _id is not in the insert column list, so its value on insert is left to the table definition.
   */
  override fun insert(
    mangaId: Long,
    syncId: Long,
    remoteId: Long,
    libraryId: Long?,
    title: String,
    lastChapterRead: Double,
    totalChapters: Long,
    status: Long,
    score: Float,
    remoteUrl: String,
    startDate: Long,
    finishDate: Long
  ) {
    // 12 is the number of parameters to bind. Bind indexes are 1-based and follow the placeholders
    // from left to right.
    driver.execute(-4764291, """
        |INSERT INTO manga_sync(manga_id,sync_id,remote_id,library_id,title,last_chapter_read,total_chapters,status,score,remote_url,start_date,finish_date)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 12) {
          bindLong(1, mangaId)
          bindLong(2, syncId)
          bindLong(3, remoteId)
          // A null libraryId binds SQL NULL.
          bindLong(4, libraryId)
          bindString(5, title)
          bindDouble(6, lastChapterRead)
          bindLong(7, totalChapters)
          bindLong(8, status)
          // score is widened from Float to Double before binding. Unlike update, insert takes a
          // Float here.
          bindDouble(9, score.toDouble())
          bindString(10, remoteUrl)
          bindLong(11, startDate)
          bindLong(12, finishDate)
        }
    // The lambda adds the three lists together, so every getTracks, getTrackById and
    // getTracksByMangaId listener is told to refresh.
    notifyQueries(-4764291) {
      database.manga_syncQueries.getTracksByMangaId +
          database.manga_syncQueries.getTrackById +
          database.manga_syncQueries.getTracks
    }
  }

  // A null argument keeps the column's current value.
  override fun update(
    mangaId: Long?,
    syncId: Long?,
    mediaId: Long?,
    libraryId: Long?,
    title: String?,
    lastChapterRead: Double?,
    totalChapter: Long?,
    status: Long?,
    score: Double?,
    trackingUrl: String?,
    startDate: Long?,
    finishDate: Long?,
    id: Long
  ) {
    // As a result, this method cannot set a column to NULL. Passing null for libraryId leaves the
    // existing library_id in place. Arguments map to columns by position, so mediaId fills
    // remote_id and trackingUrl fills remote_url.
    driver.execute(340181901, """
        |UPDATE manga_sync
        |SET
        |    manga_id = coalesce(?, manga_id),
        |    sync_id = coalesce(?, sync_id),
        |    remote_id = coalesce(?, remote_id),
        |    library_id = coalesce(?, library_id),
        |    title = coalesce(?, title),
        |    last_chapter_read = coalesce(?, last_chapter_read),
        |    total_chapters = coalesce(?, total_chapters),
        |    status = coalesce(?, status),
        |    score = coalesce(?, score),
        |    remote_url = coalesce(?, remote_url),
        |    start_date = coalesce(?, start_date),
        |    finish_date = coalesce(?, finish_date)
        |WHERE _id = ?
        """.trimMargin(), 13) {
          bindLong(1, mangaId)
          bindLong(2, syncId)
          bindLong(3, mediaId)
          bindLong(4, libraryId)
          bindString(5, title)
          bindDouble(6, lastChapterRead)
          bindLong(7, totalChapter)
          bindLong(8, status)
          bindDouble(9, score)
          bindString(10, trackingUrl)
          bindLong(11, startDate)
          bindLong(12, finishDate)
          // id binds the WHERE clause. If no row has that _id, nothing changes, but the listeners
          // are still notified below.
          bindLong(13, id)
        }
    // Notifies all three listener lists, whether or not any row matched.
    notifyQueries(340181901) {
      database.manga_syncQueries.getTracksByMangaId +
          database.manga_syncQueries.getTrackById +
          database.manga_syncQueries.getTracks
    }
  }

  /**
   * Removes every row that has this manga_id and sync_id pair. If no row matches, nothing is
   * deleted, but listeners are still notified.
   */
  override fun delete(mangaId: Long, syncId: Long) {
    driver.execute(-156430225, """
        |DELETE FROM manga_sync
        |WHERE manga_id = ? AND sync_id = ?
        """.trimMargin(), 2) {
          bindLong(1, mangaId)
          bindLong(2, syncId)
        }
    notifyQueries(-156430225) {
      database.manga_syncQueries.getTracksByMangaId +
          database.manga_syncQueries.getTrackById +
          database.manga_syncQueries.getTracks
    }
  }

  /**
   * Declared as an inner class so that execute can use the outer driver. It registers in the
   * getTrackById list, and execute runs again each time the query is re-run, for example after a
   * notification.
   */
  private inner class GetTrackByIdQuery<out T: Any>(
    val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getTrackById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1058931509, """
    |SELECT *
    |FROM manga_sync
    |WHERE _id = ?
    """.trimMargin(), 1) {
      // Binds the id that was captured when the query was built, so later re-runs look up the same
      // row.
      bindLong(1, id)
    }

    /**
     * Gives the file and query name as a readable label for this query.
     */
    override fun toString(): String = "manga_sync.sq:getTrackById"
  }

  /**
   * Works like GetTrackByIdQuery, but filters on manga_id and registers in the getTracksByMangaId
   * list.
   */
  private inner class GetTracksByMangaIdQuery<out T: Any>(
    val mangaId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getTracksByMangaId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1246866818, """
    |SELECT *
    |FROM manga_sync
    |WHERE manga_id = ?
    """.trimMargin(), 1) {
      // Binds the mangaId captured when the query was built, so refreshes keep to the same manga.
      bindLong(1, mangaId)
    }

    /**
     * Gives the file and query name as a readable label for this query.
     */
    override fun toString(): String = "manga_sync.sq:getTracksByMangaId"
  }
}
