/*
 * Keeps the mangas adapter and inherits transactions over the driver; no queries are declared.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class MangasQueries(driver: SqlDriver, val mangasAdapter: Mangas.Adapter) : TransacterImpl(driver)
