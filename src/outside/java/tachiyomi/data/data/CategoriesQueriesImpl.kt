/*
 * Reads and writes the categories table through a SQLDelight SqlDriver and hands results back as
 * observable Query objects. Each read comes as a pair: a typed overload builds a row object and
 * delegates to a generic overload that maps cursor columns 0 to 4 through a caller-supplied
 * mapper. Parameterised reads use private inner Query subclasses that rebind their argument on
 * every execute, while parameterless reads use the library Query directly. After every write, the
 * listener lists of all five read families are notified, so observers of any category query
 * re-run.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import data.CategoriesQueries
import data.GetCategories
import data.GetCategoriesByMangaId
import data.GetVisibleCategories
import data.GetVisibleCategoriesByMangaId
import data.Categories

/**
 * Extends TransacterImpl so that notifyQueries and transactions share the driver; database is only
 * used to reach the listener lists named in each write's notification.
 */
internal class CategoriesQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CategoriesQueries {
  // Live queries that get re-run when the categories table changes
  internal val getCategory: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Each list holds the Query objects of one read family that currently have listeners; a write
   * passes these lists to notifyQueries so their observers re-run.
   */
  internal val getCategories: MutableList<Query<*>> = copyOnWriteList()

  internal val getVisibleCategories: MutableList<Query<*>> = copyOnWriteList()

  internal val getCategoriesByMangaId: MutableList<Query<*>> = copyOnWriteList()

  internal val getVisibleCategoriesByMangaId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * No write in this class names this list in its notifications.
   */
  private val selectLastInsertedRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Typed convenience overload: the lambda only repacks the five mapped columns into a Categories
   * value.
   */
  override fun getCategory(id: Long): Query<Categories> = getCategory(id) { _id, name, sort, flags,
      hidden ->
    Categories(
      _id,
      name,
      sort,
      flags,
      hidden
    )
  }

  /**
   * cursor.getLong and getString return nullable values, so each !! throws if a column comes back
   * as SQL NULL.
   */
  override fun <T : Any> getCategory(id: Long, mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = GetCategoryQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Returns Categories with hidden = 0 only, by delegating to the mapper overload below.
   */
  override fun getVisibleCategories(): Query<GetVisibleCategories> = getVisibleCategories {
      _id, name, sort, flags, hidden ->
    GetVisibleCategories(
      _id,
      name,
      sort,
      flags,
      hidden
    )
  }

  /**
   * The integer identifies this statement to the driver, and getVisibleCategories is the listener
   * list that insert, update, updateAllFlags and delete notify.
   */
  override fun <T : Any> getVisibleCategories(mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = Query(-403637486, getVisibleCategories, driver, "categories.sq",
      "getVisibleCategories", """
  |SELECT
  |_id AS id,
  |name,
  |sort AS `order`,
  |flags,
  |hidden
  |FROM categories
  |WHERE hidden = 0
  |ORDER BY sort
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Same shape as getVisibleCategories but without the hidden filter, so hidden categories are
   * included.
   */
  override fun getCategories(): Query<GetCategories> = getCategories { _id, name, sort, flags,
      hidden ->
    GetCategories(
      _id,
      name,
      sort,
      flags,
      hidden
    )
  }

  /**
   * Rows come back ordered by sort, which is renamed to order so it lines up with the mapper's
   * third parameter.
   */
  override fun <T : Any> getCategories(mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = Query(-168022088, getCategories, driver, "categories.sq",
      "getCategories", """
  |SELECT
  |_id AS id,
  |name,
  |sort AS `order`,
  |flags,
  |hidden
  |FROM categories
  |ORDER BY sort
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Lists the categories a manga belongs to, hidden ones included.
   */
  override fun getCategoriesByMangaId(mangaId: Long): Query<GetCategoriesByMangaId> =
      getCategoriesByMangaId(mangaId) { id, name, order, flags, hidden ->
    GetCategoriesByMangaId(
      id,
      name,
      order,
      flags,
      hidden
    )
  }

  /**
   * Cursor positions follow the aliased SELECT list in GetCategoriesByMangaIdQuery: id, name,
   * order, flags, hidden.
   */
  override fun <T : Any> getCategoriesByMangaId(mangaId: Long, mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = GetCategoriesByMangaIdQuery(mangaId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Same as getCategoriesByMangaId but drops categories whose hidden flag is nonzero.
   */
  override fun getVisibleCategoriesByMangaId(mangaId: Long):
      Query<GetVisibleCategoriesByMangaId> = getVisibleCategoriesByMangaId(mangaId) { id, name,
      order, flags, hidden ->
    GetVisibleCategoriesByMangaId(
      id,
      name,
      order,
      flags,
      hidden
    )
  }

  override fun <T : Any> getVisibleCategoriesByMangaId(mangaId: Long, mapper: (
    id: Long,
    name: String,
    order: Long,
    flags: Long,
    hidden: Long,
  ) -> T): Query<T> = GetVisibleCategoriesByMangaIdQuery(mangaId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  }

  /**
   * Parameters come in the order order, flags, name, while the SQL binds name first to match its
   * column list.
   */
  override fun insert(
    order: Long,
    flags: Long,
    name: String,
  ) {
    // Only name, sort and flags are written here; hidden is not in the column list.
    driver.execute(329023443, """
        |INSERT INTO categories(name, sort, flags)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          // Placeholder indexes are 1-based: 1 is name, 2 is sort, 3 is flags.
          bindString(1, name)
          bindLong(2, order)
          bindLong(3, flags)
        }
    // Concatenates the five listener lists so every observed category query re-runs;
    // TransacterImpl defers this until commit when called inside a transaction.
    notifyQueries(329023443, {database.categoriesQueries.getVisibleCategories +
        database.categoriesQueries.getCategories +
        database.categoriesQueries.getCategoriesByMangaId +
        database.categoriesQueries.getVisibleCategoriesByMangaId +
        database.categoriesQueries.getCategory})
  }

  /**
   * last_insert_rowid() reports the rowid of the last insert on the same connection.
   */
  override fun selectLastInsertedRowId(): Query<Long> = Query(-1640027151,
      selectLastInsertedRowId, driver, "categories.sq", "selectLastInsertedRowId",
      "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Null arguments mean leave the column unchanged; only categoryId is required.
   */
  override fun update(
    name: String?,
    order: Long?,
    flags: Long?,
    hidden: Long?,
    categoryId: Long,
  ) {
    // Example: update(null, 5, null, null, 7) keeps name, flags and hidden of row 7 and sets its
    // sort to 5, because coalesce(NULL, x) yields x.
    driver.execute(673969635, """
        |UPDATE categories
        |SET name = coalesce(?, name),
        |    sort = coalesce(?, sort),
        |    flags = coalesce(?, flags),
        |    hidden = coalesce(?, hidden)
        |WHERE _id = ?
        """.trimMargin(), 5) {
          // Bind order follows the SET clause, and the id comes last for the WHERE clause.
          bindString(1, name)
          bindLong(2, order)
          bindLong(3, flags)
          bindLong(4, hidden)
          bindLong(5, categoryId)
        }
    notifyQueries(673969635, {database.categoriesQueries.getVisibleCategories +
        database.categoriesQueries.getCategories +
        database.categoriesQueries.getCategoriesByMangaId +
        database.categoriesQueries.getVisibleCategoriesByMangaId +
        database.categoriesQueries.getCategory})
  }

  /**
   * Writes one flags value to every row, since there is no WHERE clause.
   */
  override fun updateAllFlags(flags: Long?) {
    // With flags = 3 every category's flags become 3; with null, coalesce keeps each row's own
    // value, so nothing changes.
    driver.execute(834349161, """UPDATE categories SET
        |flags = coalesce(?, flags)
        """.trimMargin(), 1) {
          bindLong(1, flags)
        }
    notifyQueries(834349161, {database.categoriesQueries.getVisibleCategories +
        database.categoriesQueries.getCategories +
        database.categoriesQueries.getCategoriesByMangaId +
        database.categoriesQueries.getVisibleCategoriesByMangaId +
        database.categoriesQueries.getCategory})
  }

  /**
   * Deletes at most one row, matched by primary key; an unknown id deletes nothing, yet observers
   * are still notified.
   */
  override fun delete(categoryId: Long) {
    driver.execute(177357509, """
        |DELETE FROM categories
        |WHERE _id = ?
        """.trimMargin(), 1) {
          bindLong(1, categoryId)
        }
    // Same notification set as the other writes, so observers drop the deleted category on their
    // next run.
    notifyQueries(177357509, {database.categoriesQueries.getVisibleCategories +
        database.categoriesQueries.getCategories +
        database.categoriesQueries.getCategoriesByMangaId +
        database.categoriesQueries.getVisibleCategoriesByMangaId +
        database.categoriesQueries.getCategory})
  }

  /**
   * Inner class so execute can use the outer driver; its instances register in the
   * getCategoriesByMangaId listener list.
   */
  private inner class GetCategoriesByMangaIdQuery<out T : Any>(
    val mangaId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCategoriesByMangaId, mapper) {
    /**
     * The join keeps only categories linked through mangas_categories; a manga with no links gives
     * an empty result.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-30860608, """
    |SELECT
    |C._id AS id,
    |C.name,
    |C.sort AS `order`,
    |C.flags,
    |C.hidden
    |FROM categories C
    |JOIN mangas_categories MC
    |ON C._id = MC.category_id
    |WHERE MC.manga_id = ?
    """.trimMargin(), 1) {
      // Binds the mangaId captured at construction, so each re-run after a notification repeats
      // the same lookup.
      bindLong(1, mangaId)
    }

    override fun toString(): String = "categories.sq:getCategoriesByMangaId"
  }

  /**
   * Looks up a single category by id and registers in the getCategory listener list.
   */
  private inner class GetCategoryQuery<out T : Any>(
    val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCategory, mapper) {
    /**
     * LIMIT 1 on the primary key gives zero or one row; a missing id yields an empty cursor.
     */
    override fun execute(): SqlCursor = driver.executeQuery(2010996122, """
    |SELECT *
    |FROM categories
    |WHERE _id = ?
    |LIMIT 1
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    override fun toString(): String = "categories.sq:getCategory"
  }

  /**
   * Per-manga lookup that also filters on the hidden column.
   */
  private inner class GetVisibleCategoriesByMangaIdQuery<out T : Any>(
    val mangaId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getVisibleCategoriesByMangaId, mapper) {
    /**
     * Same join as GetCategoriesByMangaIdQuery, with C.hidden = 0 added to exclude hidden
     * categories.
     */
    override fun execute(): SqlCursor = driver.executeQuery(490370214, """
    |SELECT
    |C._id AS id,
    |C.name,
    |C.sort AS `order`,
    |C.flags,
    |C.hidden
    |FROM categories C
    |JOIN mangas_categories MC
    |ON C._id = MC.category_id
    |WHERE MC.manga_id = ? AND C.hidden = 0
    """.trimMargin(), 1) {
      bindLong(1, mangaId)
    }

    override fun toString(): String = "categories.sq:getVisibleCategoriesByMangaId"
  }
}
