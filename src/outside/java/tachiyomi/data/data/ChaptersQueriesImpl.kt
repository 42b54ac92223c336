/*
 * Maps the chapters table to typed Kotlin queries and write statements through a SqlDriver. Each
 * read method wraps one parameterized SELECT in a private Query subclass and turns every cursor
 * row, by column position, into either a caller-supplied mapper result or a Chapters row. Each
 * such Query is tied to one listener list on this object. After insert, update or delete,
 * notifyQueries combines the affected lists, including some owned by the history, updates and
 * library query objects on the shared DatabaseImpl, so observers of those queries re-run.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import data.Chapters
import data.ChaptersQueries
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Extends TransacterImpl so that writes can run inside transactions and so that notifyQueries can
 * reach the listeners registered on each query.
 */
internal class ChaptersQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ChaptersQueries {
  /**
   * Each list holds the live Query objects of one SELECT that have listeners attached. Their
   * internal visibility lets the notify blocks reach them through database.chaptersQueries.
   */
  internal val getChapterById: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getChaptersByMangaId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getBookmarkedChaptersByMangaId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getChapterByUrl: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val getChapterByUrlAndMangaId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Private because no write statement in this class notifies it, so selectLastInsertedRowId
   * results never refresh on their own.
   */
  private val selectLastInsertedRowId: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Reads columns by position 0 to 11, so the SELECT * column order must match the mapper's
   * parameter order. Every !! throws NullPointerException if the column is NULL; only scanlator at
   * index 4 may be null. Booleans are true only when the stored integer is exactly 1, so a stored
   * 2 maps to false. The chapter number is read as a double and narrowed to Float; for example,
   * 12.5 survives exactly, but 0.1 loses precision.
   */
  override fun <T : Any> getBookmarkedChaptersByMangaId(mangaId: Long, mapper: (
    _id: Long,
    mangaId: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    lastPageRead: Long,
    chapter_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long
  ) -> T): Query<T> = GetBookmarkedChaptersByMangaIdQuery(mangaId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!.toFloat(),
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!
    )
  }

  /**
   * The parameter is named mangaId_ so that it does not shadow the function's own mangaId
   * argument.
   */
  override fun getBookmarkedChaptersByMangaId(mangaId: Long): Query<Chapters> =
      getBookmarkedChaptersByMangaId(mangaId) { _id, mangaId_, url, name, scanlator, read, bookmark, lastPageRead, chapter_number, source_order, date_fetch, date_upload ->
    Chapters(
      _id,
      mangaId_,
      url,
      name,
      scanlator,
      read,
      bookmark,
      lastPageRead,
      chapter_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  override fun <T : Any> getChapterById(id: Long, mapper: (
    _id: Long,
    mangaId: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    lastPageRead: Long,
    chapter_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long
  ) -> T): Query<T> = GetChapterByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!.toFloat(),
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!
    )
  }

  override fun getChapterById(id: Long): Query<Chapters> = getChapterById(id) { _id, mangaId,
      url, name, scanlator, read, bookmark, lastPageRead, chapter_number, source_order, date_fetch,
      date_upload ->
    Chapters(
      _id,
      mangaId,
      url,
      name,
      scanlator,
      read,
      bookmark,
      lastPageRead,
      chapter_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Unlike the other reads, this one has no mapper overload and builds Chapters directly from the
   * cursor, with the same column positions and null rules. The match is on url alone, so chapters
   * of different manga that share a url all come back.
   */
  override fun getChapterByUrl(chapterUrl: String): Query<Chapters> = GetChapterByUrlQuery(chapterUrl) { cursor ->
    Chapters(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!.toFloat(),
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!
    )
  }

  /**
   * Matches on url and manga_id together, binding url at position 1 and manga_id at position 2.
   */
  override fun <T : Any> getChapterByUrlAndMangaId(
    chapterUrl: String,
    manga_id: Long,
    mapper: (
      _id: Long,
      manga_id: Long,
      url: String,
      name: String,
      scanlator: String?,
      read: Boolean,
      bookmark: Boolean,
      last_page_read: Long,
      chapter_number: Float,
      source_order: Long,
      date_fetch: Long,
      date_upload: Long
    ) -> T
  ): Query<T> = GetChapterByUrlAndMangaIdQuery(chapterUrl, manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!.toFloat(),
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!
    )
  }

  override fun getChapterByUrlAndMangaId(chapterUrl: String, manga_id: Long): Query<Chapters> =
      getChapterByUrlAndMangaId(chapterUrl, manga_id) { _id, manga_id_, url_, name, scanlator, read, bookmark, last_page_read, chapter_number, source_order, date_fetch, date_upload ->
    Chapters(
      _id,
      manga_id_,
      url_,
      name,
      scanlator,
      read,
      bookmark,
      last_page_read,
      chapter_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Returns every chapter row of one manga. The SQL has no ORDER BY, so callers must not rely on
   * row order.
   */
  override fun <T : Any> getChaptersByMangaId(manga_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    last_page_read: Long,
    chapter_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long
  ) -> T): Query<T> = GetChaptersByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!.toFloat(),
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!
    )
  }

  override fun getChaptersByMangaId(manga_id: Long): Query<Chapters> = getChaptersByMangaId(manga_id)
      { _id, manga_id_, url, name, scanlator, read, bookmark, last_page_read, chapter_number,
          source_order, date_fetch, date_upload ->
    Chapters(
      _id,
      manga_id_,
      url,
      name,
      scanlator,
      read,
      bookmark,
      last_page_read,
      chapter_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Parameters arrive in a different order from the SQL columns; the bind block below reorders
   * them to match the INSERT column list. The _id column is left for the database to assign; read
   * it afterwards with selectLastInsertedRowId.
   */
  override fun insert(
    chapterNumber: Float,
    mangaId: Long,
    lastPageRead: Long,
    sourceOrder: Long,
    dateFetch: Long,
    dateUpload: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean
  ) {
    // The number is a fixed statement identifier that lets the driver reuse a prepared statement.
    // The 11 must equal the number of placeholders.
    driver.execute(1777299197, """
    |INSERT INTO chapters(manga_id,url,name,scanlator,read,bookmark,last_page_read,chapter_number,source_order,date_fetch,date_upload)
    |VALUES (?,?,?,?,?,?,?,?,?,?,?)
    """.trimMargin(), 11) {
      bindLong(1, mangaId)
      bindString(2, url)
      bindString(3, name)
      // A null scanlator is bound as SQL NULL.
      bindString(4, scanlator)
      // Booleans are stored as integers 1 or 0, the same values the read mappers compare against
      // 1L.
      bindLong(5, if (read) 1L else 0L)
      bindLong(6, if (bookmark) 1L else 0L)
      bindLong(7, lastPageRead)
      // The Float is widened to Double because the binding API accepts only doubles.
      bindDouble(8, chapterNumber.toDouble())
      bindLong(9, sourceOrder)
      bindLong(10, dateFetch)
      bindLong(11, dateUpload)
    }
    // Every listener on the combined lists is told to re-query. TransacterImpl holds this
    // notification until commit when the call runs inside a transaction. Unlike the delete below,
    // this list leaves out getReadDuration.
    notifyQueries(1777299197) {
      database.chaptersQueries.getChapterById +
          database.chaptersQueries.getBookmarkedChaptersByMangaId +
          database.historyQueries.getHistoryByChapterUrl +
          database.updatesViewQueries.updates +
          database.updatesViewQueries.getUpdatesByReadStatus +
          database.chaptersQueries.getChapterByUrlAndMangaId +
          database.chaptersQueries.getChapterByUrl +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.chaptersQueries.getChaptersByMangaId +
          database.libraryViewQueries.library
    }
  }

  /**
   * createArguments yields as many placeholders as there are ids. For example, three ids give "(?,
   * ?, ?)", so the SQL text varies with the list size.
   */
  override fun removeChaptersWithIds(chapterIds: List<Long>) {
    // One placeholder per id, e.g. "(?, ?, ?)"
    val chapterIdsIndexes = createArguments(count = chapterIds.size)
    // A null identifier keeps the driver from caching this statement, since its text differs for
    // each list length.
    driver.execute(null, """
    |DELETE FROM chapters
    |WHERE _id IN $chapterIdsIndexes
    """.trimMargin(), chapterIds.size) {
      // Bind positions are 1-based, so the id at list index 0 goes to parameter 1.
      chapterIds.forEachIndexed { index, _id_ ->
          bindLong(index + 1, _id_)
      }
    }
    // This is the only write here that also notifies historyQueries.getReadDuration.
    notifyQueries(-1454573180) {
      database.chaptersQueries.getChapterById +
          database.chaptersQueries.getBookmarkedChaptersByMangaId +
          database.historyQueries.getHistoryByChapterUrl +
          database.updatesViewQueries.updates +
          database.updatesViewQueries.getUpdatesByReadStatus +
          database.chaptersQueries.getChapterByUrlAndMangaId +
          database.historyQueries.getReadDuration +
          database.chaptersQueries.getChapterByUrl +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.chaptersQueries.getChaptersByMangaId +
          database.libraryViewQueries.library
    }
  }

  /**
   * last_insert_rowid() is per connection and returns the rowid of the latest successful INSERT on
   * it. Call it right after insert, on the same connection, for example inside one transaction, or
   * it may report another row.
   */
  override fun selectLastInsertedRowId(): Query<Long> = Query(-399034873, selectLastInsertedRowId,
      driver, "chapters.sq", "selectLastInsertedRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Every nullable argument feeds coalesce, so null means "keep the current value". This also
   * means a column such as scanlator cannot be set to NULL through this statement. read and
   * bookmark are taken as raw Longs here, not Booleans, so callers must pass 1 or 0 for the read
   * mappers to see true or false.
   */
  override fun update(
    mangaId: Long?,
    url: String?,
    name: String?,
    scanlator: String?,
    read: Long?,
    bookmark: Long?,
    lastPageRead: Long?,
    chapterNumber: Double?,
    sourceOrder: Long?,
    dateFetch: Long?,
    dateUpload: Long?,
    chapterId: Long
  ) {
    // The 12 placeholders are the 11 SET values plus chapterId for the WHERE clause. If no row has
    // that _id, nothing changes and listeners are still notified.
    driver.execute(2122245389, """
    |UPDATE chapters
    |SET manga_id = coalesce(?, manga_id),
    |    url = coalesce(?, url),
    |    name = coalesce(?, name),
    |    scanlator = coalesce(?, scanlator),
    |    read = coalesce(?, read),
    |    bookmark = coalesce(?, bookmark),
    |    last_page_read = coalesce(?, last_page_read),
    |    chapter_number = coalesce(?, chapter_number),
    |    source_order = coalesce(?, source_order),
    |    date_fetch = coalesce(?, date_fetch),
    |    date_upload = coalesce(?, date_upload)
    |WHERE _id = ?
    """.trimMargin(), 12) {
      bindLong(1, mangaId)
      bindString(2, url)
      bindString(3, name)
      bindString(4, scanlator)
      bindLong(5, read)
      bindLong(6, bookmark)
      bindLong(7, lastPageRead)
      // Unlike insert, chapterNumber is already a nullable Double and is bound as is.
      bindDouble(8, chapterNumber)
      bindLong(9, sourceOrder)
      bindLong(10, dateFetch)
      bindLong(11, dateUpload)
      bindLong(12, chapterId)
    }
    // Uses the same listener set as insert.
    notifyQueries(2122245389) {
      database.chaptersQueries.getChapterById +
          database.chaptersQueries.getBookmarkedChaptersByMangaId +
          database.historyQueries.getHistoryByChapterUrl +
          database.updatesViewQueries.updates +
          database.updatesViewQueries.getUpdatesByReadStatus +
          database.chaptersQueries.getChapterByUrlAndMangaId +
          database.chaptersQueries.getChapterByUrl +
          database.historyViewQueries.history +
          database.historyViewQueries.getLatestHistory +
          database.historyQueries.getHistoryByMangaId +
          database.chaptersQueries.getChaptersByMangaId +
          database.libraryViewQueries.library
    }
  }

  /**
   * A Query bound to the getBookmarkedChaptersByMangaId listener list. Query keeps its listeners
   * there, so a notify that includes this list makes them re-run execute.
   */
  private inner class GetBookmarkedChaptersByMangaIdQuery<out T : Any>(
    public val mangaId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getBookmarkedChaptersByMangaId, mapper) {
    /**
     * "WHERE bookmark" uses SQLite truthiness, so any nonzero, non-NULL bookmark value passes the
     * filter.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1484564565, """
        |SELECT *
        |FROM chapters
        |WHERE bookmark
        |AND manga_id = ?
        """.trimMargin(), 1) {
      bindLong(1, mangaId)
    }

    /**
     * This label names the .sq source and the query, for debugging output.
     */
    override fun toString(): String = "chapters.sq:getBookmarkedChaptersByMangaId"
  }

  private inner class GetChapterByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getChapterById, mapper) {
    /**
     * Since _id is the table key, this cursor yields at most one row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1495151411, """
        |SELECT *
        |FROM chapters
        |WHERE _id = ?
        """.trimMargin(), 1) {
      bindLong(1, id)
    }

    override fun toString(): String = "chapters.sq:getChapterById"
  }

  private inner class GetChapterByUrlQuery<out T : Any>(
    public val chapterUrl: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getChapterByUrl, mapper) {
    /**
     * Binds the url as a string parameter and does not place it in the SQL text.
     */
    override fun execute(): SqlCursor = driver.executeQuery(894958589, """
        |SELECT *
        |FROM chapters
        |WHERE url = ?
        """.trimMargin(), 1) {
      bindString(1, chapterUrl)
    }

    override fun toString(): String = "chapters.sq:getChapterByUrl"
  }

  private inner class GetChapterByUrlAndMangaIdQuery<out T : Any>(
    public val chapterUrl: String,
    public val mangaId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getChapterByUrlAndMangaId, mapper) {
    /**
     * The 2 is the parameter count; the bind order below must follow the placeholder order in the
     * SQL.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-85582347, """
        |SELECT *
        |FROM chapters
        |WHERE url = ?
        |AND manga_id = ?
        """.trimMargin(), 2) {
      bindString(1, chapterUrl)
      bindLong(2, mangaId)
    }

    override fun toString(): String = "chapters.sq:getChapterByUrlAndMangaId"
  }

  private inner class GetChaptersByMangaIdQuery<out T : Any>(
    public val mangaId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getChaptersByMangaId, mapper) {
    /**
     * Executes each time the query runs, so after a notify, listeners see rows from a fresh
     * SELECT.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1516148992, """
        |SELECT *
        |FROM chapters
        |WHERE manga_id = ?
        """.trimMargin(), 1) {
      bindLong(1, mangaId)
    }

    /**
     * Used when the query is printed, for example in logs.
     */
    override fun toString(): String = "chapters.sq:getChaptersByMangaId"
  }
}
