/*
 * Reads, inserts, updates and deletes rows of the episodes table through a SqlDriver. Each read
 * method builds a new Query whose execute runs a parameterized SELECT and whose mapper turns
 * cursor columns 0 to 12 into typed values; the Episodes overloads just supply a constructor-based
 * mapper. Every read query type keeps its live instances in a matching copy-on-write list. Every
 * write reaches through the shared database object to notify those lists and the history, library
 * and update queries, so observers re-run. Booleans are stored as 0 or 1 integers and episode
 * numbers as doubles.
 */
package tachiyomi.mi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import dalsatra.Episodes
import dalsatra.EpisodesQueries

/**
 * database gives the write methods access to other query holders' listener lists, and driver runs
 * every statement and also backs the transaction support inherited from TransacterImpl.
 */
internal class EpisodesQueriesImpl(
  private val database: AnimeDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
    EpisodesQueries {
  /**
   * A getEpisodeById Query adds itself here when it gains its first listener and leaves when its
   * last is removed. The write methods' notifyQueries walks this list, and the copy-on-write list
   * lets that walk go on while another thread adds or removes entries.
   */
  internal val getEpisodeById: MutableList<Query<*>> = copyOnWriteList()

  internal val getBookmarkedEpisodesByAnimeId: MutableList<Query<*>> = copyOnWriteList()

  internal val getEpisodeByUrl: MutableList<Query<*>> = copyOnWriteList()

  internal val getEpisodeByUrlAndAnimeId: MutableList<Query<*>> = copyOnWriteList()

  internal val getEpisodesByAnimeId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Only selectLastInsertedRowId queries register here, and none of the write methods in this
   * class includes this list in their notifications.
   */
  internal val selectLastInsertedRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes follow the table's column order because the SQL is SELECT *. Indexes 5 and 6
   * become true only when the stored value is exactly 1, and index 9 is read as a double and
   * narrowed to Float. Every column except scanlator is forced non-null with !!, so a NULL in any
   * of them throws when the row is mapped.
   */
  override fun <T : Any> getEpisodeById(id: Long, mapper: (
    _id: Long,
    anime_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    episode_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
  ) -> T): Query<T> = GetEpisodeByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  /**
   * Passes all 13 values straight into the Episodes constructor in column order; if no row has
   * that id, the query yields no rows rather than failing.
   */
  override fun getEpisodeById(id: Long): Query<Episodes> = getEpisodeById(id) { _id, anime_id,
      url, name, scanlator, seen, bookmark, last_second_seen, total_seconds, episode_number,
      source_order, date_fetch, date_upload ->
    Episodes(
      _id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Rows come back only when anime_id matches and bookmark is non-zero. The column conversion is
   * the same as in getEpisodeById.
   */
  override fun <T : Any> getBookmarkedEpisodesByAnimeId(animeId: Long, mapper: (
    _id: Long,
    anime_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    episode_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
  ) -> T): Query<T> = GetBookmarkedEpisodesByAnimeIdQuery(animeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  override fun getBookmarkedEpisodesByAnimeId(animeId: Long): Query<Episodes> =
      getBookmarkedEpisodesByAnimeId(animeId) { _id, anime_id, url, name, scanlator, seen, bookmark,
      last_second_seen, total_seconds, episode_number, source_order, date_fetch, date_upload ->
    Episodes(
      _id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Matches on url alone, so every row sharing that url comes back, whatever its anime;
   * getEpisodeByUrlAndAnimeId narrows the match to one anime.
   */
  override fun <T : Any> getEpisodeByUrl(episodeUrl: String, mapper: (
    _id: Long,
    anime_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    episode_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
  ) -> T): Query<T> = GetEpisodeByUrlQuery(episodeUrl) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  override fun getEpisodeByUrl(episodeUrl: String): Query<Episodes> = getEpisodeByUrl(episodeUrl) {
      _id, anime_id, url, name, scanlator, seen, bookmark, last_second_seen, total_seconds,
      episode_number, source_order, date_fetch, date_upload ->
    Episodes(
      _id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * chapterUrl and animeId are bound in that order, matching the two placeholders of the SELECT.
   */
  override fun <T : Any> getEpisodeByUrlAndAnimeId(
    chapterUrl: String,
    animeId: Long,
    mapper: (
      _id: Long,
      anime_id: Long,
      url: String,
      name: String,
      scanlator: String?,
      seen: Boolean,
      bookmark: Boolean,
      last_second_seen: Long,
      total_seconds: Long,
      episode_number: Float,
      source_order: Long,
      date_fetch: Long,
      date_upload: Long,
    ) -> T,
  ): Query<T> = GetEpisodeByUrlAndAnimeIdQuery(chapterUrl, animeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  override fun getEpisodeByUrlAndAnimeId(chapterUrl: String, animeId: Long): Query<Episodes> =
      getEpisodeByUrlAndAnimeId(chapterUrl, animeId) { _id, anime_id, url, name, scanlator, seen,
      bookmark, last_second_seen, total_seconds, episode_number, source_order, date_fetch,
      date_upload ->
    Episodes(
      _id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Returns every episode row of one anime in whatever order SQLite yields, since the SELECT has
   * no ORDER BY.
   */
  override fun <T : Any> getEpisodesByAnimeId(animeId: Long, mapper: (
    _id: Long,
    anime_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    episode_number: Float,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
  ) -> T): Query<T> = GetEpisodesByAnimeIdQuery(animeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!.toFloat(),
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!
    )
  }

  override fun getEpisodesByAnimeId(animeId: Long): Query<Episodes> = getEpisodesByAnimeId(animeId) {
      _id, anime_id, url, name, scanlator, seen, bookmark, last_second_seen, total_seconds,
      episode_number, source_order, date_fetch, date_upload ->
    Episodes(
      _id,
      anime_id,
      url,
      name,
      scanlator,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      episode_number,
      source_order,
      date_fetch,
      date_upload
    )
  }

  /**
   * Adds one row without binding _id, so SQLite assigns it. A caller that needs the new id must
   * call selectLastInsertedRowId afterwards on the same connection.
   */
  override fun insert(
    animeId: Long,
    url: String,
    name: String,
    scanlator: String?,
    seen: Boolean,
    bookmark: Boolean,
    lastSecondSeen: Long,
    totalSeconds: Long,
    episodeNumber: Float,
    sourceOrder: Long,
    dateFetch: Long,
    dateUpload: Long,
  ) {
    // The twelve placeholders are bound 1-based in the order of the INSERT column list, and the 12
    // passed to execute must stay equal to their count.
    driver.execute(1775803695, """
        |INSERT INTO episodes(anime_id,url,name,scanlator,seen,bookmark,last_second_seen,total_seconds,episode_number,source_order,date_fetch,date_upload)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 12) {
      bindLong(1, animeId)
      bindString(2, url)
      bindString(3, name)
      bindString(4, scanlator)
      // seen and bookmark are written as 1 or 0, the same values the mappers test with == 1L, so
      // true round-trips as true.
      bindLong(5, if (seen) 1L else 0L)
      bindLong(6, if (bookmark) 1L else 0L)
      bindLong(7, lastSecondSeen)
      bindLong(8, totalSeconds)
      // The Float is widened to Double for storage. Reading it back with getDouble and then
      // toFloat gives the same Float, so 12.5f stays 12.5f.
      bindDouble(9, episodeNumber.toDouble())
      bindLong(10, sourceOrder)
      bindLong(11, dateFetch)
      bindLong(12, dateUpload)
    }
    // Outside a transaction the listed queries are told at once; inside one, TransacterImpl waits
    // until the transaction commits. The set covers every episode read in this class plus the
    // history, library and update queries, since their results depend on episode rows.
    notifyQueries(1775803695, {database.episodesQueries.getEpisodeById +
        database.animehistoryViewQueries.animehistory +
        database.episodesQueries.getEpisodeByUrl +
        database.episodesQueries.getBookmarkedEpisodesByAnimeId +
        database.animehistoryViewQueries.getLatestAnimeHistory +
        database.animelibViewQueries.animelib +
        database.animehistoryQueries.getHistoryByEpisodeUrl +
        database.animehistoryQueries.getHistoryByAnimeId +
        database.episodesQueries.getEpisodeByUrlAndAnimeId +
        database.animeupdatesViewQueries.animeupdates +
        database.animeupdatesViewQueries.getUpdatesBySeenStatus +
        database.episodesQueries.getEpisodesByAnimeId})
  }

  /**
   * last_insert_rowid() reports the rowid of the latest successful insert on the current
   * connection. It is meaningful only right after insert on that connection, and it is 0 if the
   * connection has inserted nothing.
   */
  override fun selectLastInsertedRowId(): Query<Long> = Query(848163349, selectLastInsertedRowId,
      driver, "episodes.sq", "selectLastInsertedRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Updates only some columns: each nullable argument left null keeps the stored value through
   * coalesce. For example, passing only seen = 1L and episodeId = 7 marks episode 7 seen and
   * changes nothing else. It follows that scanlator cannot be set back to NULL here. Unlike
   * insert, seen and bookmark arrive as raw Long and episodeNumber as Double, so callers choose
   * the stored values themselves.
   */
  override fun update(
    animeId: Long?,
    url: String?,
    name: String?,
    scanlator: String?,
    seen: Long?,
    bookmark: Long?,
    lastSecondSeen: Long?,
    totalSeconds: Long?,
    episodeNumber: Double?,
    sourceOrder: Long?,
    dateFetch: Long?,
    dateUpload: Long?,
    episodeId: Long,
  ) {
    driver.execute(2120749887, """
        |UPDATE episodes
        |SET anime_id = coalesce(?, anime_id),
        |    url = coalesce(?, url),
        |    name = coalesce(?, name),
        |    scanlator = coalesce(?, scanlator),
        |    seen = coalesce(?, seen),
        |    bookmark = coalesce(?, bookmark),
        |    last_second_seen = coalesce(?, last_second_seen),
        |    total_seconds = coalesce(?, total_seconds),
        |    episode_number = coalesce(?, episode_number),
        |    source_order = coalesce(?, source_order),
        |    date_fetch = coalesce(?, date_fetch),
        |    date_upload = coalesce(?, date_upload)
        |WHERE _id = ?
        """.trimMargin(), 13) {
      bindLong(1, animeId)
      bindString(2, url)
      bindString(3, name)
      bindString(4, scanlator)
      bindLong(5, seen)
      bindLong(6, bookmark)
      bindLong(7, lastSecondSeen)
      bindLong(8, totalSeconds)
      bindDouble(9, episodeNumber)
      bindLong(10, sourceOrder)
      bindLong(11, dateFetch)
      bindLong(12, dateUpload)
      // episodeId fills the thirteenth placeholder in the WHERE clause. An id with no row updates
      // nothing and raises no error, yet the notification below still fires.
      bindLong(13, episodeId)
    }
    // Notifies the same set of queries as insert, so any observer of episode-derived data sees the
    // change.
    notifyQueries(2120749887, {database.episodesQueries.getEpisodeById +
        database.animehistoryViewQueries.animehistory +
        database.episodesQueries.getEpisodeByUrl +
        database.episodesQueries.getBookmarkedEpisodesByAnimeId +
        database.animehistoryViewQueries.getLatestAnimeHistory +
        database.animelibViewQueries.animelib +
        database.animehistoryQueries.getHistoryByEpisodeUrl +
        database.animehistoryQueries.getHistoryByAnimeId +
        database.episodesQueries.getEpisodeByUrlAndAnimeId +
        database.animeupdatesViewQueries.animeupdates +
        database.animeupdatesViewQueries.getUpdatesBySeenStatus +
        database.episodesQueries.getEpisodesByAnimeId})
  }

  /**
   * Deletes every row whose _id is in the list. Ids with no matching row are ignored, and a
   * repeated id only adds another placeholder.
   */
  override fun removeEpisodesWithIds(episodeIds: List<Long>) {
    // Builds one ? per id inside parentheses, so the SQL text itself changes with the list length:
    // three ids give three placeholders.
    val episodeIdsIndexes = createArguments(count = episodeIds.size)
    // No statement identifier is passed because the text varies with the list size, so no prepared
    // statement is reused across calls.
    driver.execute(null, """
    |DELETE FROM episodes
    |WHERE _id IN $episodeIdsIndexes
    """.trimMargin(), episodeIds.size) {
      // Placeholders are 1-based, so the id at list index 0 binds to position 1.
      episodeIds.forEachIndexed { index, episodeIds_ ->
          bindLong(index + 1, episodeIds_)
      }
    }
    // Uses the same notification set as insert and update, so deleted episodes vanish from
    // history, library and update results as well.
    notifyQueries(-399043392, {database.episodesQueries.getEpisodeById + database.animehistoryViewQueries.animehistory + database.episodesQueries.getEpisodeByUrl + database.episodesQueries.getBookmarkedEpisodesByAnimeId + database.animehistoryViewQueries.getLatestAnimeHistory + database.animelibViewQueries.animelib + database.animehistoryQueries.getHistoryByEpisodeUrl + database.animehistoryQueries.getHistoryByAnimeId + database.episodesQueries.getEpisodeByUrlAndAnimeId + database.animeupdatesViewQueries.animeupdates + database.animeupdatesViewQueries.getUpdatesBySeenStatus + database.episodesQueries.getEpisodesByAnimeId})
  }

  /**
   * Keeps the bound id as a property and hands the getEpisodeById list to the Query base, which
   * registers this instance there once it has listeners. execute runs again each time results are
   * requested or a notification arrives.
   */
  private inner class GetEpisodeByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getEpisodeById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1978965075, """
        |SELECT *
        |FROM episodes
        |WHERE _id = ?
        """.trimMargin(), 1) {
      bindLong(1, id)
    }

    override fun toString(): String = "episodes.sq:getEpisodeById"
  }

  private inner class GetBookmarkedEpisodesByAnimeIdQuery<out T : Any>(
    public val animeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getBookmarkedEpisodesByAnimeId, mapper) {
    /**
     * WHERE bookmark relies on SQLite treating a non-zero integer as true, so rows that insert
     * stored with bookmark 1 qualify.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1186226997, """
        |SELECT *
        |FROM episodes
        |WHERE bookmark
        |AND anime_id = ?
        """.trimMargin(), 1) {
      bindLong(1, animeId)
    }

    override fun toString(): String = "episodes.sq:getBookmarkedEpisodesByAnimeId"
  }

  private inner class GetEpisodeByUrlQuery<out T : Any>(
    public val episodeUrl: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getEpisodeByUrl, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1218363107, """
        |SELECT *
        |FROM episodes
        |WHERE url = ?
        """.trimMargin(), 1) {
      bindString(1, episodeUrl)
    }

    override fun toString(): String = "episodes.sq:getEpisodeByUrl"
  }

  /**
   * Takes two parameters, unlike the other query types here, and its execute must bind them in the
   * placeholder order.
   */
  private inner class GetEpisodeByUrlAndAnimeIdQuery<out T : Any>(
    public val chapterUrl: String,
    public val animeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getEpisodeByUrlAndAnimeId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(563349461, """
        |SELECT *
        |FROM episodes
        |WHERE url = ?
        |AND anime_id = ?
        """.trimMargin(), 2) {
      // chapterUrl goes to the url placeholder at position 1 and animeId to position 2; swapping
      // them would bind a string to the anime_id comparison.
      bindString(1, chapterUrl)
      bindLong(2, animeId)
    }

    override fun toString(): String = "episodes.sq:getEpisodeByUrlAndAnimeId"
  }

  /**
   * Registers in the getEpisodesByAnimeId list, which every write method notifies, so a per-anime
   * episode list refreshes after any insert, update or delete.
   */
  private inner class GetEpisodesByAnimeIdQuery<out T : Any>(
    public val animeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getEpisodesByAnimeId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1175721120, """
        |SELECT *
        |FROM episodes
        |WHERE anime_id = ?
        """.trimMargin(), 1) {
      bindLong(1, animeId)
    }

    override fun toString(): String = "episodes.sq:getEpisodesByAnimeId"
  }
}
