/*
 * Reads and writes reading-history rows through the SQLDelight driver. Reads look up history by
 * chapter URL or manga id by joining chapters, or sum total reading time. Writes delete, reset or
 * upsert rows. Each read query registers in one of three listener lists held here. Each write runs
 * its SQL and then calls notifyQueries with this object's lists and lists from other query objects
 * in the shared DatabaseImpl, so those queries re-run. last_read is stored as a Long and converted
 * to and from Date through database.historyAdapter.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import data.History
import data.HistoryQueries
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

internal class HistoryQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), HistoryQueries {
  /**
   * The Query objects in these lists are the ones notifyQueries alerts after a write; each query
   * class below passes its list to the Query constructor.
   */
  internal val getHistoryByMangaId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getHistoryByChapterUrl: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getReadDuration: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Columns are read by position in the SELECT order. Only last_read may be null, and a null stays
   * null instead of being decoded.
   */
  override fun <T : Any> getHistoryByChapterUrl(chapterUrl: String, mapper: (
    _id: Long,
    chapter_id: Long,
    last_read: Date?,
    time_read: Long
  ) -> T): Query<T> = GetHistoryByChapterUrlQuery(chapterUrl) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.let { database.historyAdapter.last_readAdapter.decode(it) },
      cursor.getLong(3)!!
    )
  }

  /**
   * Uses the generic overload with a mapper that builds a plain History row.
   */
  override fun getHistoryByChapterUrl(chapterUrl: String): Query<History> = getHistoryByChapterUrl(chapterUrl) { _id, chapter_id, last_read, time_read ->
    History(
      _id,
      chapter_id,
      last_read,
      time_read
    )
  }

  override fun <T : Any> getHistoryByMangaId(manga_id: Long, mapper: (
    _id: Long,
    chapter_id: Long,
    last_read: Date?,
    time_read: Long
  ) -> T): Query<T> = GetHistoryByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)?.let { database.historyAdapter.last_readAdapter.decode(it) },
      cursor.getLong(3)!!
    )
  }

  override fun getHistoryByMangaId(manga_id: Long): Query<History> = getHistoryByMangaId(manga_id) { _id, chapter_id, last_read, time_read ->
    History(
      _id,
      chapter_id,
      last_read,
      time_read
    )
  }

  override fun removeAllHistory() {
    // The same number is passed to notifyQueries below, tying this statement to the listener
    // notification.
    driver.execute(505172169, """DELETE FROM history""", 0)
    notifyQueries(505172169) {
      // Every write notifies this same set, which includes history views and the library view,
      // because all of them read history data.
      database.historyQueries.getHistoryByChapterUrl +
          database.historyQueries.getReadDuration +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.libraryViewQueries.library
    }
  }

  override fun removeResettedHistory() {
    // Only removes rows whose last_read is 0, which is the value both reset methods write. A reset
    // followed by this call therefore clears those rows.
    driver.execute(-835739590,
        """DELETE FROM history
      |WHERE last_read = 0""".trimMargin(), 0)
    notifyQueries(-835739590) {
      database.historyQueries.getHistoryByChapterUrl +
          database.historyQueries.getReadDuration +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.libraryViewQueries.library
    }
  }

  override fun resetHistoryById(historyId: Long) {
    // Resetting keeps the row and its time_read and only sets last_read to 0.
    driver.execute(-1040977111,
        """UPDATE history
      |SET last_read = 0
      |WHERE _id = ?""".trimMargin(), 1) {
          bindLong(1, historyId)
        }
    notifyQueries(-1040977111) {
      database.historyQueries.getHistoryByChapterUrl +
          database.historyQueries.getReadDuration +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.libraryViewQueries.library
    }
  }

  override fun resetHistoryByMangaId(mangaId: Long) {
    // The subquery walks mangas to chapters to history to collect the history ids for one manga. A
    // manga with no chapters or history updates nothing.
    driver.execute(1111188129,
        """UPDATE history
      |SET last_read = 0
      |WHERE _id IN (
      |    SELECT H._id
      |    FROM mangas M
      |    INNER JOIN chapters C
      |    ON M._id = C.manga_id
      |    INNER JOIN history H
      |    ON C._id = H.chapter_id
      |    WHERE M._id = ?
      |)""".trimMargin(), 1) {
          bindLong(1, mangaId)
        }
    notifyQueries(1111188129) {
      database.historyQueries.getHistoryByChapterUrl +
          database.historyQueries.getReadDuration +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.libraryViewQueries.library
    }
  }

  override fun upsert(
    chapterId: Long,
    time_read: Long,
    readAt: Date?
  ) {
    // Inserts a row for a new chapter. On a chapter_id conflict it overwrites last_read and adds
    // to time_read, so time_read 300 plus a call with 120 gives 420. Each placeholder is bound
    // separately, which is why there are six.
    driver.execute(445846817,
        """INSERT INTO history(chapter_id, last_read, time_read)
      |VALUES (?, ?, ?)
      |ON CONFLICT(chapter_id)
      |DO UPDATE
      |SET
      |    last_read = ?,
      |    time_read = time_read + ?
      |WHERE chapter_id = ?""".trimMargin(), 6) {
          // Encoded once and bound twice. A null readAt binds null for last_read.
          val readAtEncoded = readAt?.let(database.historyAdapter.last_readAdapter::encode)
          bindLong(1, chapterId)
          bindLong(2, readAtEncoded)
          bindLong(3, time_read)
          bindLong(4, readAtEncoded)
          bindLong(5, time_read)
          bindLong(6, chapterId)
        }
    notifyQueries(445846817) {
      database.historyQueries.getHistoryByChapterUrl +
          database.historyQueries.getReadDuration +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.libraryViewQueries.library
    }
  }

  /**
   * coalesce turns the NULL sum of an empty table into 0, so the non-null read of column 0 holds.
   */
  override fun getReadDuration(): Query<Long> = Query(589429774, getReadDuration, driver, "history.sq", "getReadDuration", """SELECT coalesce(sum(time_read), 0)
      |FROM history""".trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * An inner class so it can use the outer driver and listener list.
   */
  private inner class GetHistoryByChapterUrlQuery<out T : Any>(
    val chapterUrl: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getHistoryByChapterUrl, mapper) {
    /**
     * Returns one row for each history entry whose chapter has the given URL.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1242519287,
        """SELECT
      |H._id,
      |H.chapter_id,
      |H.last_read,
      |H.time_read
      |FROM history H
      |JOIN chapters C
      |ON H.chapter_id = C._id
      |WHERE C.url = ? AND C._id = H.chapter_id""".trimMargin(), 1) {
          bindString(1, chapterUrl)
        }

    override fun toString(): String = "history.sq:getHistoryByChapterUrl"
  }

  private inner class GetHistoryByMangaIdQuery<out T : Any>(
    val mangaId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getHistoryByMangaId, mapper) {
    /**
     * Returns one row for each history entry belonging to a chapter of the given manga.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1483866664,
        """SELECT
      |H._id,
      |H.chapter_id,
      |H.last_read,
      |H.time_read
      |FROM history H
      |JOIN chapters C
      |ON H.chapter_id = C._id
      |WHERE C.manga_id = ? AND C._id = H.chapter_id""".trimMargin(), 1) {
          bindLong(1, mangaId)
        }

    override fun toString(): String = "history.sq:getHistoryByMangaId"
  }
}
