/*
 * Gives the driver TransacterImpl's transaction handling and adds nothing of its own.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Excluded_scanlatorsQueries(driver: SqlDriver) : TransacterImpl(driver)
