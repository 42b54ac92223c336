/*
 * Replays one of two title composables with the captured size, anime, text, flag, click action and
 * callback. classId 0 calls AnimeAndSourceTitlesLarge_PBTpf3Q and any other value calls
 * AnimeAndSourceTitlesSmall_PBTpf3Q, both with the same argument order.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import tachiyomi.domain.entries.anime.model.Anime

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda31`(
    size: Float,
    anime: Anime,
    text: String,
    flag: Boolean,
    onClick: Function0<Unit>,
    callback: Function2<Any?, Any?, Unit>,
    changed: Int,
    classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 falls into the else branch, so only 0 selects the large variant.
     */
    val classId: Int = classId
    val size: Float = size
    val anime: Anime = anime
    val text: String = text
    val flag: Boolean = flag
    val onClick: Function0<Unit> = onClick
    val callback: Function2<Any?, Any?, Unit> = callback

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (classId) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The constructor's changed argument is dropped, so 1 is passed through
                // updateChangedFlags in both branches.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                AnimeAndSourceTitlesLarge_PBTpf3Q(size, anime, text, flag, onClick, callback, composerImpl, updateChangedFlags)
                return Unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                AnimeAndSourceTitlesSmall_PBTpf3Q(size, anime, text, flag, onClick, callback, composerImpl, updateChangedFlags)
                return Unit
            }
        }
    }
}
