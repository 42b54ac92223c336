/*
 * Forwarding wrappers over the standard library's collection helpers, mostly in
 * CollectionsKt___CollectionsKt and CollectionsKt__MutableCollectionsKt, some casting list results
 * to ArrayList. Building a list takes an order of calls: createListBuilder gives a ListBuilder,
 * the caller adds elements, and build is called last. The `$default` wrappers pass a mask whose
 * set bits send the matching argument to its declared default. Some wrappers take the receiver
 * after another argument, so argument order differs from the target's, and a few drop the target's
 * result.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.`Recomposer$readObserverOf$1`
import androidx.compose.ui.focus.`FocusOwnerImpl$takeFocus$1`
import java.util.EnumSet
import java.util.LinkedHashSet
import kotlin.collections.builders.ListBuilder
import kotlin.random.Random
import kotlin.random.XorWowRandom
import kotlin.sequences.Sequence
import kotlin.text.`Regex$special$$inlined$fromInt$1`

public fun addAll(`elements`: Iterable<*>?, `$this$addAll`: MutableCollection<Any?>?)
{
    // The receiver is the second parameter here but the first at the target.
    CollectionsKt__MutableCollectionsKt.addAll(`$this$addAll`, `elements`)
}

public fun build(`$this$build`: MutableList<Any?>?): ListBuilder<*>?
{
    // Call once, after the last add on a list from createListBuilder.
    return CollectionsKt__CollectionsJVMKt.build(`$this$build`) as ListBuilder<*>?
}

public fun createListBuilder(): ListBuilder<*>?
{
    return CollectionsKt__CollectionsJVMKt.createListBuilder() as ListBuilder<*>?
}

public fun terminateCollectionToArray_2(`collectionSize`: Int, `array`: Array<Any?>?)
{
    // Receives the collection size and the array, in that order, as the target takes them.
    CollectionsKt__CollectionsJVMKt.terminateCollectionToArray(`collectionSize`, `array`)
}

public fun minus(`$this$minus`: Iterable<*>?, `element`: Any?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.minus(`$this$minus`, `element`) as ArrayList<*>?
}

public fun removeAll_2(`$this$removeAll`: MutableList<Any?>?, `predicate`: Function1<*, *>?)
{
    CollectionsKt__MutableCollectionsKt.removeAll(`$this$removeAll`, `predicate`)
}

public fun asSequence(`$this$asSequence`: Iterable<*>?): `CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1`?
{
    return CollectionsKt___CollectionsKt.asSequence(`$this$asSequence`) as `CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1`?
}

public fun collectionSizeOrDefault(`$this$collectionSizeOrDefault`: Iterable<*>?): Int
{
    // 10 is the size reported when the iterable is not a Collection and so has no known size.
    return CollectionsKt__IterablesKt.collectionSizeOrDefault(`$this$collectionSizeOrDefault`, 10)
}

public fun toMutableList(`$this$toMutableList`: Collection<*>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.toMutableList(`$this$toMutableList`) as ArrayList<*>?
}

public fun removeAll(`$this$removeAll`: Iterable<*>?, `predicate`: `Recomposer$readObserverOf$1`?)
{
    CollectionsKt__MutableCollectionsKt.removeAll(`$this$removeAll`, `predicate`)
}

public fun randomOrNull(`$this$randomOrNull`: List<*>?, `random`: Random.Default?): Any?
{
    return CollectionsKt___CollectionsKt.randomOrNull(`$this$randomOrNull`, `random`)
}

public fun withIndex(`$this$withIndex`: Iterable<*>?): IndexingIterable<*>?
{
    return CollectionsKt___CollectionsKt.withIndex(`$this$withIndex`) as IndexingIterable<*>?
}

public fun requireNoNulls_2(`$this$requireNoNulls`: List<*>?)
{
    CollectionsKt___CollectionsKt.requireNoNulls(`$this$requireNoNulls`)
}

public fun plus(`elements`: Iterable<*>?, `$this$plus`: Collection<*>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.plus(`$this$plus`, `elements`) as ArrayList<*>?
}

public fun map(`$this$map`: Collection<*>?, `transform`: Function1<*, *>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.map(`$this$map`, `transform`) as ArrayList<*>?
}

public fun mutableListOf(vararg `elements`: Any?): ArrayList<*>?
{
    return CollectionsKt__CollectionsKt.mutableListOf(*`elements`) as ArrayList<*>?
}

public fun filterIsInstance(`$this$filterIsInstance`: List<*>?, `klass`: Class<*>?): List<*>?
{
    return CollectionsKt___CollectionsJvmKt.filterIsInstance(`$this$filterIsInstance`, `klass`)
}

public fun shuffled(`$this$shuffled`: List<*>?, `random`: XorWowRandom?): List<*>?
{
    // With a seeded XorWowRandom, equal seeds give equal orders.
    return CollectionsKt__CollectionsKt.shuffled(`$this$shuffled`, `random`)
}

public fun chunked(`size`: Int, `$this$chunked`: List<*>?): ArrayList<*>?
{
    // Chunk size is the first parameter here but second at the target.
    return CollectionsKt___CollectionsKt.chunked(`$this$chunked`, `size`) as ArrayList<*>?
}

public fun dropLast(`$this$dropLast`: List<*>?): List<*>?
{
    // Passing 1 removes exactly one element from the end.
    return CollectionsKt___CollectionsKt.dropLast(`$this$dropLast`, 1)
}

public fun toIntArray(`$this$toIntArray`: List<*>?): IntArray?
{
    return CollectionsKt___CollectionsKt.toIntArray(`$this$toIntArray`)
}

public fun plus(`$this$plus`: Iterable<*>?, `elements`: Iterable<*>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.plus(`$this$plus`, `elements`) as ArrayList<*>?
}

public fun listOfNotNull(vararg `elements`: Any?): List<*>?
{
    // Filters the vararg array directly, so nulls are dropped and the order of the other arguments
    // is kept.
    return ArraysKt___ArraysKt.filterNotNull(`elements`)
}

public fun minOrNull(`$this$minOrNull`: ArrayList<*>?): Comparable<*>?
{
    return CollectionsKt___CollectionsKt.minOrNull_3(`$this$minOrNull`)
}

public fun averageOfDouble(`$this$averageOfDouble`: ArrayList<*>?): Double
{
    return CollectionsKt___CollectionsKt.averageOfDouble(`$this$averageOfDouble`)
}

public fun removeFirstOrNull(`$this$removeFirstOrNull`: ArrayList<Any?>?): Any?
{
    // Returns null on an empty list instead of throwing.
    return CollectionsKt__MutableCollectionsKt.removeFirstOrNull(`$this$removeFirstOrNull`)
}

public fun flatten(`$this$flatten`: Iterable<*>?): ArrayList<*>?
{
    return CollectionsKt__IterablesKt.flatten(`$this$flatten`) as ArrayList<*>?
}

public fun subtract(`$this$subtract`: List<*>?, `other`: Iterable<*>?): Set<*>?
{
    // Returns a Set, so duplicates in the receiver collapse into one element.
    return CollectionsKt___CollectionsKt.subtract(`$this$subtract`, `other`)
}

public fun removeLastOrNull(`$this$removeLastOrNull`: ArrayList<Any?>?)
{
    // The removed element is dropped; nothing is returned even when the list had elements.
    CollectionsKt__MutableCollectionsKt.removeLastOrNull(`$this$removeLastOrNull`)
}

public fun plus(`$this$plus`: Collection<*>?, `element`: Any?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.plus(`$this$plus`, `element`) as ArrayList<*>?
}

public fun minus(`$this$minus`: List<*>?, `elements`: Iterable<*>?): List<*>?
{
    return CollectionsKt___CollectionsKt.minus(`$this$minus`, `elements`)
}

public fun addAll_2(`$this$addAll`: MutableCollection<Any?>?, `elements`: Sequence<*>?)
{
    CollectionsKt__MutableCollectionsKt.addAll(`$this$addAll`, `elements`)
}

public fun asReversedMutable(`$this$asReversedMutable`: ArrayList<Any?>?): MutableList<*>?
{
    // Returns a reversed view, so writes through it change the given list.
    return CollectionsKt__ReversedViewsKt.asReversedMutable(`$this$asReversedMutable`)
}

public fun filter(`$this$filter`: Collection<*>?, `predicate`: Function1<*, *>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.filter(`$this$filter`, `predicate`) as ArrayList<*>?
}

public fun sorted(`$this$sorted`: List<*>?): List<*>?
{
    return CollectionsKt___CollectionsKt.sorted(`$this$sorted`)
}

public fun `binarySearch$default`(`$this$binarySearch`: ArrayList<*>?, `element`: Comparable<*>?): Int
{
    // Mask 6 leaves fromIndex and toIndex at their defaults, so the whole list is searched; it
    // must be sorted.
    return CollectionsKt__CollectionsKt.`binarySearch$default`(`$this$binarySearch`, `element`, 0, 0, 6, null)
}

public fun union(`$this$union`: Set<*>?, `other`: Set<*>?): Set<*>?
{
    // Keeps the receiver's elements first, then adds those of other that are not already present.
    return CollectionsKt___CollectionsKt.union(`$this$union`, `other`)
}

public fun toBooleanArray(`$this$toBooleanArray`: List<*>?): BooleanArray?
{
    return CollectionsKt___CollectionsKt.toBooleanArray(`$this$toBooleanArray`)
}

public fun zip(`$this$zip`: Iterable<*>?, `other`: Collection<*>?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.zip(`$this$zip`, `other`) as ArrayList<*>?
}

public fun toFloatArray(`$this$toFloatArray`: List<*>?): FloatArray?
{
    return CollectionsKt___CollectionsKt.toFloatArray(`$this$toFloatArray`)
}

public fun plus(`$this$plus`: Iterable<*>?, `element`: Any?): ArrayList<*>?
{
    return CollectionsKt___CollectionsKt.plus(`$this$plus`, `element`) as ArrayList<*>?
}

public fun retainAll(`$this$retainAll`: EnumSet<*>?, `predicate`: `Regex$special$$inlined$fromInt$1`?)
{
    // Only elements for which predicate returns true stay in the set.
    CollectionsKt__MutableCollectionsKt.retainAll(`$this$retainAll`, `predicate`)
}

public fun averageOfInt(`$this$averageOfInt`: ArrayList<*>?): Double
{
    return CollectionsKt___CollectionsKt.averageOfInt(`$this$averageOfInt`)
}

public fun toLongArray(`$this$toLongArray`: ArrayList<*>?): LongArray?
{
    return CollectionsKt___CollectionsKt.toLongArray(`$this$toLongArray`)
}

public fun all(`$this$all`: LinkedHashSet<*>?, `predicate`: Function1<*, *>?): Boolean
{
    return CollectionsKt___CollectionsKt.all(`$this$all`, `predicate`)
}

public fun `joinToString$default`(`$this$joinToString`: Iterable<*>?, `separator`: CharSequence?, `prefix`: String?, `postfix`: String?, `transform`: Function1<*, *>?, `mask`: Int): String?
{
    // Limit 0 and a null truncated are passed, so the caller's mask must set bits 3 and 4 (value
    // 24) for the declared defaults to apply.
    return CollectionsKt___CollectionsKt.`joinToString$default`(`$this$joinToString`, `separator`, `prefix`, `postfix`, 0, null, `transform`, `mask`, null)
}

public fun reverse(`$this$reverse`: ArrayList<Any?>?)
{
    // Reverses in place and returns nothing.
    CollectionsKt___CollectionsJvmKt.reverse(`$this$reverse`)
}

public fun addAll_3(`$this$addAll`: MutableCollection<Any?>?, `elements`: Array<Any?>?)
{
    CollectionsKt__MutableCollectionsKt.addAll(`$this$addAll`, `elements`)
}

public fun `joinTo$default`(`$this$joinTo`: Iterable<*>?, `buffer`: Appendable?, `separator`: String?, `prefix`: String?, `postfix`: String?, `transform`: Function1<*, *>?, `mask`: Int)
{
    // Output goes into buffer; limit and truncated follow the same mask rule as joinToString
    // above.
    CollectionsKt___CollectionsKt.`joinTo$default`(`$this$joinTo`, `buffer`, `separator`, `prefix`, `postfix`, 0, null, `transform`, `mask`, null)
}

public fun `binarySearch$default`(`$this$binarySearch`: ArrayList<*>?, `comparison`: `FocusOwnerImpl$takeFocus$1`?): Int
{
    // Mask 3 defaults fromIndex and toIndex, so comparison alone steers the search over the whole
    // list.
    return CollectionsKt__CollectionsKt.`binarySearch$default`(`$this$binarySearch`, 0, 0, `comparison`, 3, null)
}
