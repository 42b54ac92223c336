/*
 * Forwarding wrappers over MapsKt__MapsKt and MapsKt__MapsJVMKt that build, copy, merge or sort
 * maps, casting results to LinkedHashMap or TreeMap where the target returns a map. toMap into a
 * destination and both putAll overloads change their first argument in place and return nothing.
 */
@file:JvmName("MapsKt")

package kotlin.collections

import java.util.TreeMap
import kotlin.Pair
import kotlin.sequences.FilteringSequence
import kotlinx.collections.immutable.PersistentMap

public fun putAll(`$this$putAll`: LinkedHashMap<Any?, Any?>?, `list`: ArrayList<*>?)
{
    MapsKt__MapsKt.putAll(`$this$putAll`, `list`)
}

public fun asSequence(`$this$asSequence`: Map<*, *>?): `CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1`?
{
    return MapsKt___MapsKt.asSequence(`$this$asSequence`) as `CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1`?
}

public fun toMap(`$this$toMap`: FilteringSequence<*>?): Map<*, *>?
{
    return MapsKt__MapsKt.toMap(`$this$toMap`)
}

public fun mutableMapOf(vararg `pairs`: Pair<*, *>): LinkedHashMap<*, *>?
{
    // On a duplicate key a later pair overwrites an earlier one.
    return MapsKt__MapsKt.mutableMapOf(*`pairs`) as LinkedHashMap<*, *>?
}

public fun putAll(`$this$putAll`: PersistentMap.Builder<*, *>?, `pairs`: Array<Pair<*, *>>?)
{
    MapsKt__MapsKt.putAll(`$this$putAll`, `pairs`)
}

public fun plus(`$this$plus`: Map<*, *>?, `map`: Map<*, *>?): LinkedHashMap<*, *>?
{
    // For a key present in both maps, the value from map wins.
    return MapsKt__MapsKt.plus(`$this$plus`, `map`) as LinkedHashMap<*, *>?
}

public fun toSortedMap(`$this$toSortedMap`: Map<*, *>?, `comparator`: Comparator<*>?): TreeMap<*, *>?
{
    // The TreeMap orders keys by comparator instead of insertion.
    return MapsKt__MapsJVMKt.toSortedMap(`$this$toSortedMap`, `comparator`) as TreeMap<*, *>?
}

public fun toMap(`$this$toMap`: HashMap<Any?, Any?>?, `destination`: HashMap<Any?, Any?>?)
{
    // Entries are copied into destination; the returned map is dropped.
    MapsKt__MapsKt.toMap(`$this$toMap`, `destination`)
}

public fun toMutableMap(`$this$toMutableMap`: Map<*, *>?): LinkedHashMap<*, *>?
{
    return MapsKt__MapsKt.toMutableMap(`$this$toMutableMap`) as LinkedHashMap<*, *>?
}
