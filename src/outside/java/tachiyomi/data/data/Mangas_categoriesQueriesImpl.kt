/*
 * Runs the two write statements on the table that links mangas to categories: one removes every
 * link for a manga, the other adds one manga–category pair. Each method binds its arguments
 * through the driver and then notifies the category-by-manga and library query listeners so that
 * their live results refresh.
 */
package tachiyomi.data.data

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import data.Mangas_categoriesQueries

/**
 * The internal implementation of Mangas_categoriesQueries
 **/
internal class Mangas_categoriesQueriesImpl(
  val database: DatabaseImpl,
  driver: AndroidSqliteDriver
) : TransacterImpl(driver), Mangas_categoriesQueries {
  /**
   * The private field for the driver.
   */
  private val driver: SqlDriver

  init {
    this.driver = driver
  }
  override fun deleteMangaCategoryByMangaId(mangaId: Long) {
    // The same identifier keys the driver's prepared statement and the notifyQueries call below.
    val identifier = 129211243
    driver.execute(identifier, """
        |DELETE FROM mangas_categories
        |WHERE manga_id = ?
        """.trimMargin()) {
      // Parameters are numbered from 1 in placeholder order. A manga with no links matches zero
      // rows and leaves the table unchanged.
      var parameterIndex = 1
      bindLong(parameterIndex++, mangaId)
    }
    // The three listener lists are concatenated, and every query registered in them is marked as
    // changed and re-runs.
    notifyQueries(identifier) {
          database.categoriesQueries.getCategoriesByMangaId +
                  database.categoriesQueries.getVisibleCategoriesByMangaId +
                  database.libraryViewQueries.library
    }
  }

  override fun insert(mangaId: Long, categoryId: Long) {
    val identifier = -1440379085
    driver.execute(identifier, """
        |INSERT INTO mangas_categories(manga_id, category_id)
        |VALUES (?, ?)
        """.trimMargin()) {
      // Binding order follows the column list, so mangaId fills the first placeholder and
      // categoryId the second.
      var parameterIndex = 1
      bindLong(parameterIndex++, mangaId)
      bindLong(parameterIndex++, categoryId)
    }
    notifyQueries(identifier) {
          database.categoriesQueries.getCategoriesByMangaId +
                  database.categoriesQueries.getVisibleCategoriesByMangaId +
                  database.libraryViewQueries.library
    }
  }
}
