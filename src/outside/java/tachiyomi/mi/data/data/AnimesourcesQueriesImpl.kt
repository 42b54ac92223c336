/*
 * Runs the read and upsert statements for the animesources table through an Android SQLite driver.
 * findAll and findOne build Query objects that read each row's three columns by position and pass
 * them to a caller's mapper. Each query registers its listeners in its own list. upsert writes a
 * row by _id, then notifies both lists so that live queries read again.
 */
package tachiyomi.mi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlCursor
import dalsatra.Animesources
import dalsatra.AnimesourcesQueries
import java.util.concurrent.CopyOnWriteArrayList

internal class AnimesourcesQueriesImpl(
  private val database: AnimeDatabaseImpl,
  private val driver: AndroidSqliteDriver,
) : TransacterImpl(driver), AnimesourcesQueries {
  /**
   * Listeners of findAll queries, which upsert notifies after every write.
   */
  internal val findAll: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  internal val findOne: CopyOnWriteArrayList<Query<*>> = CopyOnWriteArrayList()

  public override fun <T : Any> findAll(mapper: (
    _id: Long,
    lang: String,
    name: String,
  ) -> T): Query<T> = Query(-1826392314, findAll, driver, "animesources.sq", "findAll", """
  |SELECT *
  |FROM animesources
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun findAll(): Query<Animesources> = findAll(::Animesources)

  /**
   * The id is kept in FindOneQuery, and execute binds it again on every run.
   */
  public override fun <T : Any> findOne(id: Long, mapper: (
    _id: Long,
    lang: String,
    name: String,
  ) -> T): Query<T> = FindOneQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public override fun findOne(id: Long): Query<Animesources> = findOne(id, ::Animesources)

  public override fun upsert(
    _id: Long?,
    lang: String,
    name: String,
  ) {
    // Six parameters: three for the insert, two for the SET clause, and _id again for WHERE;
    // upsert(5, "en", "X") binds 5, "en", "X", "en", "X", 5.
    driver.execute(null, """
    |INSERT INTO animesources(_id, lang, name)
    |VALUES (?, ?, ?)
    |ON CONFLICT(_id)
    |DO UPDATE
    |SET
    |    lang = ?,
    |    name = ?
    |WHERE _id = ?
    """.trimMargin(), 6) {
      bindLong(1, _id)
      bindString(2, lang)
      bindString(3, name)
      bindString(4, lang)
      bindString(5, name)
      bindLong(6, _id)
    }
    // Both listener lists are reached through the database, so findAll and findOne queries both
    // re-run.
    notifyQueries(-1146883183, {
      database.animesourcesQueries.findAll + database.animesourcesQueries.findOne
    })
  }

  private inner class FindOneQuery<out T : Any>(
    val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(findOne, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1826378805, """
    |SELECT *
    |FROM animesources
    |WHERE _id = ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "animesources.sq:findOne"
  }
}
