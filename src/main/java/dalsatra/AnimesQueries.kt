/*
 * Wraps the driver for transactions, keeps the given mangas adapter as animesAdapter, and declares
 * no queries.
 */
package dalsatra

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import data.Mangas

class AnimesQueries(driver: SqlDriver, val animesAdapter: Mangas.Adapter) : TransacterImpl(driver)
