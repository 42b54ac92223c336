/*
 * Holds only the driver, through TransacterImpl, which supplies transactions; no queries are
 * declared here.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class ChaptersQueries(driver: SqlDriver) : TransacterImpl(driver)
