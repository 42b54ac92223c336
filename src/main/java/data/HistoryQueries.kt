/*
 * Wraps the driver for transactions and keeps the history adapter it is handed; it declares no
 * queries.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class HistoryQueries(driver: SqlDriver, val historyAdapter: History.Adapter) : TransacterImpl(driver)
