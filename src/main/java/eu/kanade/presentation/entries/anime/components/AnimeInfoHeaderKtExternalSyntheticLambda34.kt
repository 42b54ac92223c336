package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import eu.kanade.presentation.entries.manga.components.whitespaceLineRegex as mangaWhitespaceLineRegex

/**
 * Hands textState's current value to the callback and then sets flagState to false. All four
 * branches perform the same steps.
 */
class `AnimeInfoHeaderKt$$ExternalSyntheticLambda34`(
    callback: Function1<String, Unit>,
    textState: MutableState<*>,
    flagState: MutableState<Boolean>,
    classId: Int,
) : Function0<Any?> {
    val `$r8$classId`: Int = classId
    val `f$0`: Function1<String, Unit> = callback
    val `f$1`: MutableState<*> = textState
    val `f$2`: MutableState<Boolean> = flagState

    override fun invoke(): Any? {
        val flagState = this.`f$2`
        val callback = this.`f$0`
        // textState is typed MutableState<*>. Its value must be a String at call time, or the cast
        // below throws ClassCastException before the flag is touched.
        val textState: State<*> = this.`f$1`
        when (this.`$r8$classId`) {
            0 -> {
                val regex = whitespaceLineRegex
                // The callback runs before the flag is cleared. If it throws, flagState stays
                // true.
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            1 -> {
                val regex = whitespaceLineRegex
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            2 -> {
                val regex = mangaWhitespaceLineRegex
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            else -> {
                val regex = mangaWhitespaceLineRegex
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
        }
    }
}
