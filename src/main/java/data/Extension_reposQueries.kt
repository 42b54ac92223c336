/*
 * Passes the driver to TransacterImpl for transactions and declares no query methods.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Extension_reposQueries(driver: SqlDriver) : TransacterImpl(driver)
