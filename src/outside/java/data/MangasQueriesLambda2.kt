/*
 * Maps one 24-column manga row from an AndroidCursor to the caller's result by reading the columns
 * into an array and spreading it into the mapper. Column 6 passes through StringListColumnAdapter
 * when it is not null, and column 18 always passes through MangaUpdateStrategyColumnAdapter. Both
 * classId branches do the same work.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl
import tachiyomi.data.MangaUpdateStrategyColumnAdapter
import tachiyomi.data.StringListColumnAdapter

class MangasQueriesLambda2(
    mapper: FunctionN<*>,
    queries: MangasQueries,
    classId: Int,
) : Function1<Any?, Any?> {

    @JvmField
    val classId: Int = classId

    /**
     * The cast at construction throws ClassCastException for a mapper that is not a
     * FunctionReferenceImpl; invoke casts it back to FunctionN before calling it.
     */
    @JvmField
    val mapper: FunctionReferenceImpl = mapper as FunctionReferenceImpl

    @JvmField
    val queries: MangasQueries = queries

    override operator fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // Columns 3, 4, 5, 6, 9, 11, 12 and 21 may be null; for every other column, !!
                // throws NullPointerException when the value is null.
                val cursor = p1 as AndroidCursor
                // Reads the 24 manga columns in order and hands them to the mapper
                val args = arrayOf<Any?>(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6)?.let { StringListColumnAdapter.decode(it) },
                    cursor.getString(7)!!,
                    cursor.getLong(8)!!,
                    cursor.getString(9),
                    cursor.getBoolean(10)!!,
                    cursor.getLong(11),
                    cursor.getLong(12),
                    cursor.getBoolean(13)!!,
                    cursor.getLong(14)!!,
                    cursor.getLong(15)!!,
                    cursor.getLong(16)!!,
                    cursor.getLong(17)!!,
                    MangaUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!),
                    cursor.getLong(19)!!,
                    cursor.getLong(20)!!,
                    cursor.getLong(21),
                    cursor.getLong(22)!!,
                    cursor.getLong(23)!!,
                )
                // The spread passes each array entry as a separate argument, so the mapper must
                // accept exactly these 24 values in this order.
                return (mapper as FunctionN<*>).invoke(*args)
            }

            else -> {
                val cursor = p1 as AndroidCursor
                // Same column layout as branch 0, so a change to the row shape must be made in
                // both branches.
                val args = arrayOf<Any?>(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6)?.let { StringListColumnAdapter.decode(it) },
                    cursor.getString(7)!!,
                    cursor.getLong(8)!!,
                    cursor.getString(9),
                    cursor.getBoolean(10)!!,
                    cursor.getLong(11),
                    cursor.getLong(12),
                    cursor.getBoolean(13)!!,
                    cursor.getLong(14)!!,
                    cursor.getLong(15)!!,
                    cursor.getLong(16)!!,
                    cursor.getLong(17)!!,
                    MangaUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!),
                    cursor.getLong(19)!!,
                    cursor.getLong(20)!!,
                    cursor.getLong(21),
                    cursor.getLong(22)!!,
                    cursor.getLong(23)!!,
                )
                return (mapper as FunctionN<*>).invoke(*args)
            }
        }
    }
}
