package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState

/**
 * Copies the captured text into textState and then sets flagState to true. Both branches do the
 * same writes.
 */
class `AnimeInfoHeaderKt$$ExternalSyntheticLambda33`(
    text: String,
    textState: MutableState<String>,
    flagState: MutableState<Boolean>,
    classId: Int,
) : Function0<Any?> {
    val classId: Int = classId
    val text: String = text
    val textState: MutableState<String> = textState
    val flagState: MutableState<Boolean> = flagState

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The text is written before the flag, so it is already in place when the flag
                // becomes true.
                textState.value = text
                flagState.value = true
                return Unit
            }
            else -> {
                textState.value = text
                flagState.value = true
                return Unit
            }
        }
    }
}
