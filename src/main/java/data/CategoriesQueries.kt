/*
 * Wraps the driver only to inherit TransacterImpl's transactions; it declares no queries.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class CategoriesQueries(driver: SqlDriver) : TransacterImpl(driver)
