/*
 * Reads and writes the sources table, whose rows hold an id, a language and a name. findAll and
 * findOne return live Query objects that turn each cursor row into a caller-chosen type, and each
 * query registers itself in its own listener list. upsert inserts a row or updates the row with
 * the same id, then notifies both lists so that active queries re-execute. FindOneQuery keeps its
 * id so that every re-execution selects that row again. The two mapper classes build Sources from
 * the three columns in the same order.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import data.Sources
import data.SourcesQueries
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The internal implementation of SourcesQueries
 **/
internal class SourcesQueriesImpl(
  val database: DatabaseImpl,
  driver: AndroidSqliteDriver
) : TransacterImpl(driver), SourcesQueries {
  /**
   * The private field for the driver.
   */
  private val driver: SqlDriver

  init {
    this.driver = driver
  }

  /**
   * The listeners of the findAll query.
   */
  internal val findAll: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList<Query<*>>()

  /**
   * The listeners of the findOne query.
   */
  internal val findOne: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList<Query<*>>()

  /**
   * The query with the arguments provided.
   */
  override fun <T : Any> findAll(mapper: (
      _id: Long,
      lang: String,
      name: String
  ) -> T): Query<T> = Query(-1769033262, findAll, driver, "sources.sq", "findAll", """
  |SELECT *
  |FROM sources
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  })

  /**
   * The query with the arguments provided.
   */
  override fun <T : Any> findOne(id: Long, mapper: (
      _id: Long,
      lang: String,
      name: String
  ) -> T): Query<T> = FindOneQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * The statement has six placeholders, so id, lang and name are each bound twice.
   */
  override fun upsert(
    id: Long?,
    lang: String,
    name: String
  ) {
    // Unlike the queries, this statement passes a null identifier to the driver, so it is given no
    // cache key.
    driver.execute(null, """
        |INSERT INTO sources(_id, lang, name)
        |VALUES (?, ?, ?)
        |ON CONFLICT(_id)
        |DO UPDATE
        |SET
        |    lang = ?,
        |    name = ?
        |WHERE _id = ?
        """.trimMargin()) {
      // Indexes 1–3 fill VALUES, 4–5 fill SET, and 6 fills WHERE. For example, upsert(5, "en",
      // "X") binds 5, "en", "X", "en", "X", 5.
      var parameterIndex = 1
      bindLong(parameterIndex++, id)
      bindString(parameterIndex++, lang)
      bindString(parameterIndex++, name)
      bindString(parameterIndex++, lang)
      bindString(parameterIndex++, name)
      bindLong(parameterIndex++, id)
    }
    // Both lists are notified after any upsert, so findOne queries for other ids also re-run.
    notifyQueries(-1145032891) {
          database.sourcesQueries.findAll + database.sourcesQueries.findOne
    }
  }

  /**
   * Registers in the findOne listener list and holds the id that each execute binds.
   */
  private inner class FindOneQuery<out T : Any>(
    val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(findOne, mapper) {
    /**
     * The argument 1 is the parameter count and matches the single placeholder.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1769019753, """
        |SELECT *
        |FROM sources
        |WHERE _id = ?
        """.trimMargin(), 1) {
      var parameterIndex = 1
      bindLong(parameterIndex++, id)
    }

    /**
     * Labels the query by its file name and query name.
     */
    override fun toString(): String = "sources.sq:findOne"
  }
}

/**
 * Passes the columns to Sources in their selected order; the mapper at 185 does the same for
 * findOne.
 */
private class SourcesFindAllMapper : (_id: Long, lang: String, name: String) -> Sources {
  override fun invoke(
    _id: Long,
    lang: String,
    name: String
  ): Sources = Sources(
      _id,
      lang,
      name
  )
}

private class SourcesFindOneMapper : (_id: Long, lang: String, name: String) -> Sources {
  override fun invoke(
    _id: Long,
    lang: String,
    name: String
  ): Sources = Sources(
      _id,
      lang,
      name
  )
}
