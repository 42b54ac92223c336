/*
 * Keeps the history adapter beside a TransacterImpl over the driver; there are no query methods.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class HistoryViewQueries(driver: SqlDriver, val historyAdapter: History.Adapter) : TransacterImpl(driver)
