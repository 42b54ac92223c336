/*
 * Adapts a composable lambda into an OrderedMarkers by keeping it, as passed, in one public final
 * field typed Function4.
 */
package com.halilibo.richtext.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

public final class OrderedMarkers$Companion$invoke$1 implements OrderedMarkers {
    public final Function4 $drawMarker;

    public OrderedMarkers$Companion$invoke$1(ComposableLambdaImpl drawMarker) {
        this.$drawMarker = drawMarker;
    }
}
