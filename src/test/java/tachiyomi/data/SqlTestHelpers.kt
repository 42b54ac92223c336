package tachiyomi.data

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds by position from 0. Null matches String?, so a null argument binds as a null string. Any
 * value other than a string or Double must be a Number, or the cast throws.
 */
private fun SqlPreparedStatement.bind(args: Array<out Any?>) = args.forEachIndexed { i, arg ->
    when (arg) {
        is String? -> bindString(i, arg)
        is Double -> bindDouble(i, arg)
        else -> bindLong(i, (arg as Number).toLong())
    }
}

fun SqlDriver.exec(sql: String, vararg args: Any?) {
    execute(null, sql, args.size) { bind(args) }
}

/** Each row of the query as its first [width] columns, read as text. */
fun SqlDriver.rows(sql: String, width: Int = 1, vararg args: Any?): List<List<String?>> =
    executeQuery(null, sql, { cursor ->
        val rows = mutableListOf<List<String?>>()
        // Columns are read as text by index from 0, so width = 2 returns the first two columns of
        // each row.
        while (cursor.next().value) rows += (0 until width).map { cursor.getString(it) }
        QueryResult.Value(rows)
    }, args.size) { bind(args) }.value

/**
 * single() throws unless the query yields exactly one row.
 */
fun SqlDriver.value(sql: String, vararg args: Any?): String? = rows(sql, 1, *args).single()[0]

/** Every table, view, column, index and trigger of the database, one line each. */
fun SqlDriver.shape(): Set<String> =
    rows("SELECT type, name FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", 2)
        .flatMap { (type, name) ->
            rows("SELECT name FROM pragma_table_info(?)", 1, name).map { "$type $name.${it[0]}" } + "$type $name"
        }.toSet()
