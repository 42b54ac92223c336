/*
 * Wraps the driver in TransacterImpl for transactions only; there are no query methods.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class UpdatesViewQueries(driver: SqlDriver) : TransacterImpl(driver)
