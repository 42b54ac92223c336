/*
 * Forwards the driver to TransacterImpl for transactions and declares no queries.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Mangas_categoriesQueries(driver: SqlDriver) : TransacterImpl(driver)
