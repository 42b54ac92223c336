/*
 * Converts one historyView cursor row into whatever value the caller's mapper builds. It reads
 * eleven columns by position, converts each to its Kotlin type and calls the eleven-argument
 * function in column order. The reads match the historyView SELECT in HistoryViewQueries branch 0,
 * so reordering that SELECT means reordering them here. classId only picks between two branches
 * that give the same result.
 */
package view

import app.cash.sqldelight.driver.android.AndroidCursor
import data.HistoryQueries
import data.MangasQueriesHelper
import java.util.Date
import kotlin.jvm.functions.Function11
import tachiyomi.data.DateColumnAdapter

/* Reads one historyView row and passes its columns to the mapper; both branches read the same columns. */
public class HistoryViewRowMapper(
  public val mapper: Function11<Long?, Long?, Long?, String?, String?, Long, Boolean, Long?,
      Double?, Date?, Long?, Any?>,
  public val queries: HistoryQueries,
  public val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (classId) {
      0 -> {
        // p1 must be an AndroidCursor on a row; any other type throws ClassCastException.
        val cursor: AndroidCursor = p1 as AndroidCursor
        val id = MangasQueriesHelper.readLong(cursor, "cursor", 0)
        val mangaId = cursor.getLong(1)
        val chapterId = MangasQueriesHelper.readLongIfPresent(mangaId, cursor, 2)
        // Columns 3, 5, 6 and later 10 are asserted non-null, so a NULL in any of them throws
        // NullPointerException instead of reaching the mapper.
        val title = cursor.getString(3)!!
        val thumbnailUrl = cursor.getString(4)
        val source = cursor.getLong(5)!!
        val favorite = cursor.getBoolean(6)!!
        val coverLastModified = cursor.getLong(7)
        val chapterNumber = MangasQueriesHelper.readDoubleIfPresent(coverLastModified, cursor, 8)
        // last_read is stored as a Long and decoded through DateColumnAdapter; a NULL gives a null
        // readAt.
        val readAt = cursor.getLong(9)?.let { DateColumnAdapter.decode(it) }
        // A NULL read duration throws here, even though the mapper's eleventh parameter accepts
        // Long?.
        val readDuration = cursor.getLong(10)!!
        // The eleven arguments run from id to readDuration in the same order as the query's
        // columns.
        return mapper(
          id,
          mangaId,
          chapterId,
          title,
          thumbnailUrl,
          source,
          favorite,
          coverLastModified,
          chapterNumber,
          readAt,
          readDuration)
      }
      else -> {
        val cursor: AndroidCursor = p1 as AndroidCursor
        val id = MangasQueriesHelper.readLong(cursor, "cursor", 0)
        val mangaId = cursor.getLong(1)
        val chapterId = MangasQueriesHelper.readLongIfPresent(mangaId, cursor, 2)
        val title = cursor.getString(3)!!
        val thumbnailUrl = cursor.getString(4)
        val source = cursor.getLong(5)!!
        val favorite = cursor.getBoolean(6)!!
        val coverLastModified = cursor.getLong(7)
        val chapterNumber = MangasQueriesHelper.readDoubleIfPresent(coverLastModified, cursor, 8)
        val readAt = cursor.getLong(9)?.let { DateColumnAdapter.decode(it) }
        val readDuration = cursor.getLong(10)!!
        return mapper(
          id,
          mangaId,
          chapterId,
          title,
          thumbnailUrl,
          source,
          favorite,
          coverLastModified,
          chapterNumber,
          readAt,
          readDuration)
      }
    }
  }
}
