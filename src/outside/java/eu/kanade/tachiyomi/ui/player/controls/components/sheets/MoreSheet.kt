/*
 * Exposes three ComposableLambdaImpl singletons as static fields on the JvmName class, each
 * wrapping AnimeTrackInfoDialogLambda0 with the consecutive arguments 26 to 28.
 */
@file:JvmName("ComposableSingletons\$MoreSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import eu.kanade.tachiyomi.ui.entries.anime.track.AnimeTrackInfoDialogLambda0

/**
 * The leading underscore and the one after the dollar sign stand for the minus sign of
 * -1265375255.
 */
@JvmField
val `_lambda$_1265375255`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -1265375255,
    AnimeTrackInfoDialogLambda0(26),
)

@JvmField
val `_lambda$_887182472`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -887182472,
    AnimeTrackInfoDialogLambda0(27),
)

@JvmField
val `lambda$1210532019`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    1210532019,
    AnimeTrackInfoDialogLambda0(28),
)
