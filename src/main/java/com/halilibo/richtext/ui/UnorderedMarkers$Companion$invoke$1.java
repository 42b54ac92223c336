/*
 * Same pattern as the ordered wrapper, but the stored composable lambda is typed Function3 and the
 * class implements UnorderedMarkers.
 */
package com.halilibo.richtext.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public final class UnorderedMarkers$Companion$invoke$1 implements UnorderedMarkers {
    public final Function3 $drawMarker;

    public UnorderedMarkers$Companion$invoke$1(ComposableLambdaImpl drawMarker) {
        this.$drawMarker = drawMarker;
    }
}
