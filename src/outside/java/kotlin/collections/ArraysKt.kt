/*
 * Thin forwarding wrappers over array helpers in ArraysKt___ArraysKt and ArraysKt___ArraysJvmKt,
 * some casting a list result to a concrete type so callers get that type back. The `$default`
 * wrappers pass a bit mask whose set bits tell the target to ignore the matching argument and use
 * its declared default, counting from the first parameter after the receiver. Several wrappers put
 * a count or element before the array, so call sites must follow these signatures rather than the
 * target's. No state is kept between calls.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import java.util.Comparator
import kotlinx.coroutines.internal.Symbol

public fun asList(doubles: DoubleArray?): `_asList$6`?
{
    // A null result passes through the nullable cast, while a non-null result of another type
    // makes the cast throw ClassCastException.
    return ArraysKt___ArraysJvmKt.asList(doubles) as `_asList$6`?
}

public fun asList(ints: IntArray?): `_asList$3`?
{
    return ArraysKt___ArraysJvmKt.asList(ints) as `_asList$3`?
}

public fun asList(longs: LongArray?): `_asList$4`?
{
    return ArraysKt___ArraysJvmKt.asList(longs) as `_asList$4`?
}

public fun zip(`$this$zip`: Array<Any?>?, `other`: ArrayList<*>?): ArrayList<*>?
{
    return ArraysKt___ArraysKt.zip(`$this$zip`, `other`) as ArrayList<*>?
}

public fun `fill$default`(`element`: Int, `$this$fill`: IntArray?)
{
    // Mask 6 sets bits 1 and 2, so fromIndex and toIndex take their defaults and element is
    // written over the whole array; the two zeros are ignored.
    ArraysKt___ArraysJvmKt.`fill$default`(`$this$fill`, `element`, 0, 0, 6, null)
}

public fun zip(`$this$zip`: Array<Any?>?, `other`: Array<Any?>?): ArrayList<*>?
{
    return ArraysKt___ArraysKt.zip(`$this$zip`, `other`) as ArrayList<*>?
}

@Throws(IOException::class)
public fun `joinToString$default`(`limit`: Int, `$this$joinToString`: ByteArray?): String?
{
    // Mask 49 (1 + 16 + 32) keeps separator, truncated and transform at their defaults, while
    // prefix "[", postfix "]" and the caller's limit apply.
    return ArraysKt___ArraysKt.`joinToString$default`(`$this$joinToString`, null, "[", "]", `limit`, null, null, 49, null)
}

public fun `joinToString$default`(`$this$joinToString`: Array<Any?>?, `separator`: String?, `prefix`: String?, `postfix`: String?, `transform`: Function1<*, *>?, `mask`: Int): String?
{
    // Limit 0 and a null truncated are passed, so the caller's mask decides whether these or the
    // declared defaults apply; bits 3 and 4 (value 24) select the defaults.
    return ArraysKt___ArraysKt.`joinToString$default`(`$this$joinToString`, `separator`, `prefix`, `postfix`, 0, null, `transform`, `mask`, null)
}

public fun withIndex(`$this$withIndex`: Array<Any?>?): IndexingIterable<*>?
{
    return ArraysKt___ArraysKt.withIndex(`$this$withIndex`) as IndexingIterable<*>?
}

public fun sort(`toIndex`: Int, `$this$sort`: IntArray?)
{
    // Sorts only indices 0 until toIndex; toIndex is the first parameter here but the last at the
    // target.
    ArraysKt___ArraysJvmKt.sort(`$this$sort`, 0, `toIndex`)
}

public fun `joinTo$default`(`$this$joinTo`: Array<Any?>?, `buffer`: StringBuilder?, `transform`: Function1<*, *>?)
{
    // Mask 50 (2 + 16 + 32) leaves separator, limit and truncated at their defaults, so the output
    // is wrapped in "<" and ">" and each element goes through the caller's transform.
    ArraysKt___ArraysKt.`joinTo$default`(`$this$joinTo`, `buffer`, null, "<", ">", 0, null, `transform`, 50, null)
}

public fun plus(`element`: Set<*>?, `$this$plus`: Array<Any?>?): Array<Any?>?
{
    // Casting the set to Any? selects the single-element overload, so the whole set is appended as
    // one new last element rather than its members.
    return ArraysKt___ArraysJvmKt.plus(`$this$plus`, `element` as Any?)
}

public fun requireNoNulls_2(`$this$requireNoNulls`: Array<Any?>?)
{
    // The returned array is dropped, so the call matters only for the IllegalArgumentException it
    // throws when an element is null.
    ArraysKt___ArraysKt.requireNoNulls(`$this$requireNoNulls`)
}

public fun toMutableList(`$this$toMutableList`: Array<Any?>?): ArrayList<*>?
{
    return ArraysKt___ArraysKt.toMutableList(`$this$toMutableList`) as ArrayList<*>?
}

public fun copyInto_2(`$this$copyInto`: ByteArray?, `destination`: ByteArray?, `destinationOffset`: Int, `startIndex`: Int, `endIndex`: Int)
{
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, `destinationOffset`, `startIndex`, `endIndex`)
}

public fun copyInto_6(`$this$copyInto`: Array<Any?>?, `destination`: Array<Any?>?, `destinationOffset`: Int, `startIndex`: Int, `endIndex`: Int)
{
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, `destinationOffset`, `startIndex`, `endIndex`)
}

public fun copyInto_5(`$this$copyInto`: LongArray?, `destination`: LongArray?, `destinationOffset`: Int, `startIndex`: Int, `endIndex`: Int)
{
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, `destinationOffset`, `startIndex`, `endIndex`)
}

public fun `fill$default`(`$this$fill`: Array<Any?>?, `element`: Symbol?)
{
    ArraysKt___ArraysJvmKt.`fill$default`(`$this$fill`, `element`, 0, 0, 6, null)
}

public fun copyInto(`$this$copyInto`: FloatArray?, `destination`: FloatArray?, `endIndex`: Int)
{
    // Copies source elements 0 until endIndex to the start of destination.
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, 0, 0, `endIndex`)
}

public fun copyInto_3(`$this$copyInto`: CharArray?, `destination`: CharArray?, `destinationOffset`: Int, `startIndex`: Int, `endIndex`: Int)
{
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, `destinationOffset`, `startIndex`, `endIndex`)
}

public fun `copyInto$default`(`$this$copyInto`: ByteArray?, `destination`: ByteArray?, `startIndex`: Int, `endIndex`: Int, `mask`: Int)
{
    // destinationOffset is fixed at 0 and used unless mask bit 1 is set, while the caller's mask
    // picks between its startIndex and endIndex and the defaults.
    ArraysKt___ArraysJvmKt.`copyInto$default`(`$this$copyInto`, `destination`, 0, `startIndex`, `endIndex`, `mask`, null)
}

public fun `fill$default`(`$this$fill`: LongArray?)
{
    // Mask 6 leaves the index range at its defaults, so every element of the array gets this
    // constant.
    ArraysKt___ArraysJvmKt.`fill$default`(`$this$fill`, -9187201950435737472L, 0, 0, 6, null)
}

public fun `copyInto$default`(`$this$copyInto`: Array<Any?>?, `destination`: Array<Any?>?, `endIndex`: Int, `mask`: Int)
{
    ArraysKt___ArraysJvmKt.`copyInto$default`(`$this$copyInto`, `destination`, 0, 0, `endIndex`, `mask`, null)
}

public fun `copyInto$default`(`$this$copyInto`: IntArray?, `destination`: IntArray?, `destinationOffset`: Int, `endIndex`: Int, `mask`: Int)
{
    // startIndex is fixed at 0 and is used unless mask bit 2 is set.
    ArraysKt___ArraysJvmKt.`copyInto$default`(`$this$copyInto`, `destination`, `destinationOffset`, 0, `endIndex`, `mask`, null)
}

public fun `copyInto$default`(`$this$copyInto`: FloatArray?, `destination`: FloatArray?)
{
    // Mask 6 defaults destinationOffset and startIndex, but endIndex 6 is passed explicitly, so
    // source elements 0 until 6 are copied to the start of destination.
    ArraysKt___ArraysJvmKt.`copyInto$default`(`$this$copyInto`, `destination`, 0, 0, 6, 6, null)
}

public fun copyInto_4(`$this$copyInto`: IntArray?, `destination`: IntArray?, `destinationOffset`: Int, `startIndex`: Int, `endIndex`: Int)
{
    ArraysKt___ArraysJvmKt.copyInto(`$this$copyInto`, `destination`, `destinationOffset`, `startIndex`, `endIndex`)
}

public fun `binarySearch$default`(`$this$binarySearch`: FloatArray?, `element`: Float): Int
{
    // Mask 6 searches the whole array, which must be sorted; a miss returns minus the insertion
    // point minus one, for example -1 when element is smaller than every value.
    return ArraysKt___ArraysJvmKt.`binarySearch$default`(`$this$binarySearch`, `element`, 0, 0, 6, null)
}

public fun sortWith(`$this$sortWith`: Array<Any?>?, `comparator`: Comparator<*>?, `toIndex`: Int)
{
    // Sorts indices 0 until toIndex with comparator and leaves later elements in place.
    ArraysKt___ArraysJvmKt.sortWith(`$this$sortWith`, `comparator`, 0, `toIndex`)
}
