/*
 * Only forwards the driver to TransacterImpl, so it offers transactions and nothing else.
 */
package data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class Manga_syncQueries(driver: SqlDriver) : TransacterImpl(driver)
