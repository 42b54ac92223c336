/*
 * Replays one of two summary composables with the same captured texts, flag and modifier: classId
 * 0 calls AnimeSummary, and any other value calls MangaSummary.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import eu.kanade.presentation.entries.manga.components.MangaSummary

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda30`(
    text: String,
    secondText: String,
    flag: Boolean,
    modifier: Modifier,
    changed: Int,
    classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 is singled out; 1 or any other value selects the MangaSummary branch.
     */
    val classId: Int = classId
    val text: String = text
    val secondText: String = secondText
    val flag: Boolean = flag
    val modifier: Modifier = modifier

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (classId) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Always 1 here, since the constructor's changed argument is not stored and the
                // invoke parameter of the same name is ignored too.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                AnimeSummary(text, secondText, flag, modifier, composerImpl, updateChangedFlags)
                return Unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                MangaSummary(text, secondText, flag, modifier, composerImpl, updateChangedFlags)
                return Unit
            }
        }
    }
}
