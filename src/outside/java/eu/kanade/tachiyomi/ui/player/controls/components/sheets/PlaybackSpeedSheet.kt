/*
 * Exposes four ComposableLambdaImpl singletons as static fields on the JvmName class. Three wrap
 * ArchivePageLoaderLambda2 with 21, 22 and 23, and one wraps AnimeTrackInfoDialogLambda0(29).
 */
@file:JvmName("ComposableSingletons\$PlaybackSpeedSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import eu.kanade.tachiyomi.ui.entries.anime.track.AnimeTrackInfoDialogLambda0
import eu.kanade.tachiyomi.ui.reader.loader.ArchivePageLoaderLambda2

@JvmField
val `lambda$1319731481`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    1319731481,
    ArchivePageLoaderLambda2(21),
)

@JvmField
val `lambda$1909381584`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    1909381584,
    ArchivePageLoaderLambda2(22),
)

/**
 * This is the only field here that uses AnimeTrackInfoDialogLambda0; its 29 follows MoreSheet's
 * 28.
 */
@JvmField
val `lambda$366459466`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    366459466,
    AnimeTrackInfoDialogLambda0(29),
)

/**
 * The underscored name marks the negative argument -2000751238.
 */
@JvmField
val `_lambda$_2000751238`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -2000751238,
    ArchivePageLoaderLambda2(23),
)
