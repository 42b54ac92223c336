/*
 * Turns one cursor row of the anime history view into whatever value the caller's mapper builds.
 * Each of the ten columns is read by position and converted to its Kotlin type, then all are
 * passed in order to the ten-argument function. The classId given at construction picks a branch
 * but does not change the result.
 */
package view

import app.cash.sqldelight.driver.android.AndroidCursor
import data.MangasQueriesHelper
import java.util.Date
import kotlin.jvm.functions.Function10
import tachiyomi.data.DateColumnAdapter

/* Reads one animehistoryView row and passes its columns to the mapper; both branches read the same columns. */
public class AnimehistoryViewRowMapper(
  public val mapper: Function10<Long?, Long?, Long?, String?, String?, Long, Boolean, Long?, Double?, Date?, Any?>,
  public val queries: AnimehistoryViewQueries,
  public val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (classId) {
      0 -> {
        // p1 must be an AndroidCursor positioned on a row; any other type throws
        // ClassCastException here.
        val cursor: AndroidCursor = p1 as AndroidCursor
        val id = MangasQueriesHelper.readLong(cursor, "cursor", 0)
        val animeId = cursor.getLong(1)
        val episodeId = MangasQueriesHelper.readLongIfPresent(animeId, cursor, 2)
        // title, source and favorite are asserted non-null, so a NULL in column 3, 5 or 6 throws
        // NullPointerException.
        val title = cursor.getString(3)!!
        val thumbnailUrl = cursor.getString(4)
        val source = cursor.getLong(5)!!
        val favorite = cursor.getBoolean(6)!!
        val coverLastModified = cursor.getLong(7)
        val episodeNumber = MangasQueriesHelper.readDoubleIfPresent(coverLastModified, cursor, 8)
        // last_seen is stored as a Long and decoded to a Date through DateColumnAdapter; a NULL
        // column gives a null seenAt instead.
        val seenAt = cursor.getLong(9)?.let { DateColumnAdapter.decode(it) }
        // Argument order follows the animehistoryView SELECT used by HistoryViewQueries, id
        // through seenAt. Reordering that SELECT needs the same change here.
        return mapper(
          id,
          animeId,
          episodeId,
          title,
          thumbnailUrl,
          source,
          favorite,
          coverLastModified,
          episodeNumber,
          seenAt)
      }
      else -> {
        val cursor: AndroidCursor = p1 as AndroidCursor
        val id = MangasQueriesHelper.readLong(cursor, "cursor", 0)
        val animeId = cursor.getLong(1)
        val episodeId = MangasQueriesHelper.readLongIfPresent(animeId, cursor, 2)
        val title = cursor.getString(3)!!
        val thumbnailUrl = cursor.getString(4)
        val source = cursor.getLong(5)!!
        val favorite = cursor.getBoolean(6)!!
        val coverLastModified = cursor.getLong(7)
        val episodeNumber = MangasQueriesHelper.readDoubleIfPresent(coverLastModified, cursor, 8)
        val seenAt = cursor.getLong(9)?.let { DateColumnAdapter.decode(it) }
        return mapper(
          id,
          animeId,
          episodeId,
          title,
          thumbnailUrl,
          source,
          favorite,
          coverLastModified,
          episodeNumber,
          seenAt)
      }
    }
  }
}
