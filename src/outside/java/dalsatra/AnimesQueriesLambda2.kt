/*
 * Turns a cursor row into whatever object the supplied mapper builds, so a query result can be
 * read row by row. Three columns are converted by the column adapters: a string list and two
 * enum-like values stored as longs.
 */
package dalsatra

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN
import tachiyomi.data.AnimeUpdateStrategyColumnAdapter
import tachiyomi.data.FetchTypeColumnAdapter
import tachiyomi.data.StringListColumnAdapter

// Reads one row of 31 columns and hands the values to the mapper in column order
class AnimesQueriesLambda2(
  private val mapper: FunctionN<Any?>
) : Function1<AndroidCursor, Any?> {
  /**
   * Any column marked with !! must hold a value, because a null there throws a
   * NullPointerException. The other columns pass null straight through, and column 6 is decoded
   * only when it is non-null.
   */
  public override fun invoke(cursor: AndroidCursor): Any? {
    // The mapper receives exactly 31 positional arguments, so it must expect the same count and
    // types in this order.
    return mapper.invoke(
      cursor.getLong(0),
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)?.let { StringListColumnAdapter.decode(it) },
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9),
      cursor.getBoolean(10)!!,
      cursor.getLong(11),
      cursor.getLong(12),
      cursor.getBoolean(13)!!,
      cursor.getLong(14),
      cursor.getLong(15)!!,
      cursor.getLong(16),
      cursor.getLong(17)!!,
      AnimeUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!),
      cursor.getLong(19)!!,
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      FetchTypeColumnAdapter.decode(cursor.getLong(24)!!),
      cursor.getLong(25),
      cursor.getLong(26)!!,
      cursor.getDouble(27),
      cursor.getLong(28)!!,
      cursor.getString(29),
      cursor.getLong(30)!!
    )
  }
}
