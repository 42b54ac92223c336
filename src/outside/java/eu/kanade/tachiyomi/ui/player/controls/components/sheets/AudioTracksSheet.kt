/*
 * Holds one ComposableLambdaImpl as a static Java field on the JvmName class, wrapping
 * AnimeTrackInfoDialogLambda0(22); the field name repeats its integer argument.
 */
@file:JvmName("ComposableSingletons\$AudioTracksSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import eu.kanade.tachiyomi.ui.entries.anime.track.AnimeTrackInfoDialogLambda0

@JvmField
val `lambda$2145012986`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    2145012986,
    AnimeTrackInfoDialogLambda0(22),
)
