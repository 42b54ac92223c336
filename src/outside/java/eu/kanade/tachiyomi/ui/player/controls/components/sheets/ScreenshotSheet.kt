/*
 * Holds one ComposableLambdaImpl singleton as a static field on the JvmName class, wrapping
 * ArchivePageLoaderLambda2(24), which follows PlaybackSpeedSheet's 23.
 */
@file:JvmName("ComposableSingletons\$ScreenshotSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import eu.kanade.tachiyomi.ui.reader.loader.ArchivePageLoaderLambda2

@JvmField
val `_lambda$_1783813783`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -1783813783,
    ArchivePageLoaderLambda2(24),
)
