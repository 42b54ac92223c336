/*
 * Declares three static ComposableLambdaImpl fields on the JvmName class, each built once when
 * that class initialises, from false, an integer repeated in the field name and a numbered lambda
 * object.
 */
@file:JvmName("ComposableSingletons\$GenericTracksSheetKt")

package eu.kanade.tachiyomi.ui.player.controls.components.sheets

import androidx.compose.runtime.internal.ComposableLambdaImpl

import eu.kanade.tachiyomi.ui.entries.anime.track.AnimeTrackInfoDialogLambda0
import eu.kanade.tachiyomi.ui.reader.loader.ArchivePageLoaderLambda2

/**
 * run returns only its last expression, so this field holds the instance built with -1738196276
 * and ArchivePageLoaderLambda2(20).
 */
@JvmField
val `_lambda$_1738196276`: ComposableLambdaImpl = run {
    // These two instances are created but never stored.
    ComposableLambdaImpl(false, 1332007450, ArchivePageLoaderLambda2(19))
    ComposableLambdaImpl(false, 1567397300, AnimeTrackInfoDialogLambda0(23))
    ComposableLambdaImpl(false, -1738196276, ArchivePageLoaderLambda2(20))
}

@JvmField
val `_lambda$_836276377`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -836276377,
    AnimeTrackInfoDialogLambda0(24),
)

@JvmField
val `_lambda$_351411257`: ComposableLambdaImpl = ComposableLambdaImpl(
    false,
    -351411257,
    AnimeTrackInfoDialogLambda0(25),
)
