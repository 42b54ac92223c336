package tachiyomi.data

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

/**
 * Stores a Date as its milliseconds since the epoch.
 */
object DateColumnAdapter : ColumnAdapter<Date, Long> {
    /**
     * Storage is exact to the millisecond, so 1000 decodes to one second after the epoch and
     * encodes back to 1000.
     */
    override fun decode(databaseValue: Long): Date = Date(databaseValue)

    override fun encode(value: Date): Long = value.time
}
