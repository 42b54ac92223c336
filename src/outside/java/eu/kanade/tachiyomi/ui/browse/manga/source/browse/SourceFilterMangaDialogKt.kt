/*
 * Keeps two composable lambdas for the filter dialog in a singleton object. Each is created once
 * with its own integer key and reused on every access.
 */
package eu.kanade.tachiyomi.ui.browse.manga.source.browse

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.tachiyomi.ui.entries.anime.track.`ComposableSingletons$AnimeTrackInfoDialogKt$$ExternalSyntheticLambda0`

// Shared composable lambda instances used by the source filter dialog.
object `ComposableSingletons$SourceFilterMangaDialogKt` {
    @JvmField
    val `lambda$680970434` = ComposableLambdaImpl(false, 680970434, `ComposableSingletons$AnimeTrackInfoDialogKt$$ExternalSyntheticLambda0`(2))

    /**
     * This differs from the field above only in its key and in passing 3, rather than 2, to the
     * shared lambda class.
     */
    @JvmField
    val `_lambda$_1813208463` = ComposableLambdaImpl(false, -1813208463, `ComposableSingletons$AnimeTrackInfoDialogKt$$ExternalSyntheticLambda0`(3))

}
