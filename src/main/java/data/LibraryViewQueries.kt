/*
 * Holds the mangas adapter and a TransacterImpl over the driver, and declares no queries.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class LibraryViewQueries(driver: SqlDriver, val mangasAdapter: Mangas.Adapter) : TransacterImpl(driver)
