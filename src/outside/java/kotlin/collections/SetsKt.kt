/*
 * Forwarding wrappers over set helpers that build new sets from a set plus or minus elements;
 * hashSetOf_2 drops its result.
 */
@file:JvmName("SetsKt")

package kotlin.collections

import java.util.LinkedHashSet

public fun minus(`$this$minus`: Set<*>?, `element`: Any?): LinkedHashSet<*>?
{
    // A new set is built, so the receiver is left unchanged.
    return SetsKt___SetsKt.minus(`$this$minus`, `element`) as LinkedHashSet<*>?
}

public fun plus(`$this$plus`: Set<*>?, `element`: Any?): LinkedHashSet<*>?
{
    return SetsKt___SetsKt.plus(`$this$plus`, `element`) as LinkedHashSet<*>?
}

public fun setOf(vararg `elements`: Any?): Set<*>?
{
    // Converting the vararg array drops duplicate arguments.
    return ArraysKt___ArraysKt.toSet(`elements`)
}

public fun plus(`$this$plus`: Set<*>?, `elements`: Iterable<*>?): LinkedHashSet<*>?
{
    return SetsKt___SetsKt.plus(`$this$plus`, `elements`) as LinkedHashSet<*>?
}

public fun hashSetOf_2(vararg `elements`: Any?)
{
    // The created set is dropped, so this call has no effect visible to the caller.
    SetsKt__SetsKt.hashSetOf(*`elements`)
}
