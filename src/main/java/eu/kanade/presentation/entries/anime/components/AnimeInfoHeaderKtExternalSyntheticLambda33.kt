package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState
import eu.kanade.presentation.entries.manga.components.whitespaceLineRegex as mangaWhitespaceLineRegex

/**
 * Copies the captured text into textState and then sets flagState to true. Both branches do the
 * same writes and differ only in which regex they reference.
 */
class `AnimeInfoHeaderKt$$ExternalSyntheticLambda33`(
    text: String,
    textState: MutableState<String>,
    flagState: MutableState<Boolean>,
    classId: Int,
) : Function0<Any?> {
    val `$r8$classId`: Int = classId
    val `f$0`: String = text
    val `f$1`: MutableState<String> = textState
    val `f$2`: MutableState<Boolean> = flagState

    override fun invoke(): Any? {
        val flagState = this.`f$2`
        val text = this.`f$0`
        val textState = this.`f$1`
        when (this.`$r8$classId`) {
            0 -> {
                val regex = whitespaceLineRegex
                // The text is written before the flag, so it is already in place when the flag
                // becomes true.
                textState.value = text
                flagState.value = true
                return Unit
            }
            else -> {
                val regex = mangaWhitespaceLineRegex
                textState.value = text
                flagState.value = true
                return Unit
            }
        }
    }
}
