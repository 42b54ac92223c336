/*
 * Serves two read queries over the animeupdatesView table: rows whose dateUpload is later than a
 * given value, and the same rows also filtered by their seen flag. Each query has a convenience
 * overload that builds AnimeupdatesView objects and a generic overload that takes a mapper. The
 * generic overload wraps a private Query subclass whose execute sends the SQL and bound arguments
 * to the driver. The cursor lambda then reads fifteen columns by position. Each query object is
 * tied to one of two shared lists, so notifying that list alerts its observers.
 */
package tachiyomi.mi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import view.AnimeupdatesView
import view.AnimeupdatesViewQueries

internal class AnimeupdatesViewQueriesImpl(
  database: AnimeDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AnimeupdatesViewQueries {
  /**
   * Holds the live animeupdates queries. copyOnWriteList lets queries join or leave while a
   * notification is iterating over the list.
   */
  internal val animeupdates: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Same role as animeupdates, but for queries from getUpdatesBySeenStatus.
   */
  internal val getUpdatesBySeenStatus: MutableList<Query<*>> = copyOnWriteList()

  override fun animeupdates(after: Long): Query<AnimeupdatesView> = animeupdates(after) { _id, animeTitle, _id_, episodeName, url, seen, bookmark, last_second_seen, total_seconds, cover_last_modified, favorite, thumbnail_url, date_fetch, dateUpload, episode_number ->
    AnimeupdatesView(
      _id,
      animeTitle,
      _id_,
      episodeName,
      url,
      seen,
      bookmark,
      last_second_seen,
      total_seconds,
      cover_last_modified,
      favorite,
      thumbnail_url,
      date_fetch,
      dateUpload,
      episode_number
    )
  }

  /**
   * Columns are read by index, so this relies on SELECT * returning the view's columns in exactly
   * this order. Only url (4) and thumbnail_url (11) may be NULL; any other NULL throws at its !!.
   * A Boolean is true only for exactly 1, so a stored 2 would read as false.
   */
  override fun <T : Any> animeupdates(after: Long, mapper: (
    _id: Long,
    animeTitle: String,
    _id_: Long,
    episodeName: String,
    url: String?,
    seen: Boolean,
    bookmark: Boolean,
    last_second_seen: Long,
    total_seconds: Long,
    cover_last_modified: Long,
    favorite: Boolean,
    thumbnail_url: String?,
    date_fetch: Long,
    dateUpload: Long,
    episode_number: Long
  ) -> T): Query<T> = AnimeupdatesQuery(after) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!! == 1L,
      cursor.getString(11),
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!
    )
  }

  /**
   * The row's flag is named seen_ in the lambda so it stays distinct from the filter argument
   * seen.
   */
  override fun getUpdatesBySeenStatus(seen: Boolean, after: Long): Query<AnimeupdatesView> =
      getUpdatesBySeenStatus(seen, after) { _id, animeTitle, _id_, episodeName, url, seen_, bookmark, last_second_seen, total_seconds, cover_last_modified, favorite, thumbnail_url, date_fetch, dateUpload, episode_number ->
    AnimeupdatesView(
      _id,
      animeTitle,
      _id_,
      episodeName,
      url,
      seen_,
      bookmark,
      last_second_seen,
      total_seconds,
      cover_last_modified,
      favorite,
      thumbnail_url,
      date_fetch,
      dateUpload,
      episode_number
    )
  }

  override fun <T : Any> getUpdatesBySeenStatus(
    seen: Boolean,
    after: Long,
    mapper: (
      _id: Long,
      animeTitle: String,
      _id_: Long,
      episodeName: String,
      url: String?,
      seen: Boolean,
      bookmark: Boolean,
      last_second_seen: Long,
      total_seconds: Long,
      cover_last_modified: Long,
      favorite: Boolean,
      thumbnail_url: String?,
      date_fetch: Long,
      dateUpload: Long,
      episode_number: Long
    ) -> T
  ): Query<T> = GetUpdatesBySeenStatusQuery(seen, after) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!! == 1L,
      cursor.getString(11),
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!
    )
  }

  /**
   * The result is not stored. execute runs each time results are requested, so every read reflects
   * the current table contents for the fixed after value.
   */
  private inner class AnimeupdatesQuery<out T : Any>(
    public val after: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(animeupdates, mapper) {
    /**
     * The identifier lets the driver cache and reuse the compiled statement. The comparison is
     * strict: with after = 1000, a row whose dateUpload is 1000 is left out.
     */
    override fun execute(): SqlCursor = driver.executeQuery(identifier = 778879316, sql = """
    |SELECT *
    |FROM animeupdatesView
    |WHERE dateUpload > ?
    """.trimMargin(), parameters = 1) {
      // Bind indices start at 1 and match the single ? placeholder.
      bindLong(1, after)
    }

    override fun toString(): String = "animeupdatesView.sq:animeupdates"
  }

  private inner class GetUpdatesBySeenStatusQuery<out T : Any>(
    public val seen: Boolean,
    public val after: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getUpdatesBySeenStatus, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(identifier = 1122738870, sql = """
    |SELECT *
    |FROM animeupdatesView
    |WHERE seen = ?
    |AND dateUpload > ?
    """.trimMargin(), parameters = 2) {
      // The flag is stored as an integer, so true binds as 1 and false as 0, the same encoding the
      // mapper reads back.
      bindLong(1, if (seen) 1L else 0L)
      bindLong(2, after)
    }

    override fun toString(): String = "animeupdatesView.sq:getUpdatesBySeenStatus"
  }
}
