/*
 * Exposes two ComposableLambdaImpl singletons as static fields on the JvmName class, wrapping
 * ModifierLambda0 with 1 and 2 instead of the track-dialog or loader lambdas.
 */
@file:JvmName("ComposableSingletons\$SubtitleTracksSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import tachiyomi.presentation.core.util.ModifierLambda0

@JvmField
val `_lambda$_1438264364`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -1438264364,
    ModifierLambda0(1),
)

@JvmField
val `_lambda$_708593461`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -708593461,
    ModifierLambda0(2),
)
