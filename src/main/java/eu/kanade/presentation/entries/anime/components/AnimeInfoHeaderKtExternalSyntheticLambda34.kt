/*
 * Hands the current value of a text state to a callback and then clears a flag state. Every
 * classId takes the same path, so the branch chosen does not change the outcome.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda34`(
    callback: Function1<String, Unit>,
    textState: MutableState<*>,
    flagState: MutableState<Boolean>,
    classId: Int,
) : Function0<Any?> {
    val classId: Int = classId
    val callback: Function1<String, Unit> = callback
    val textState: MutableState<*> = textState
    val flagState: MutableState<Boolean> = flagState

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The value is cast to String before the call, so a null or non-String value
                // throws before the callback runs and flagState is left unchanged.
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            1 -> {
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            2 -> {
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
            else -> {
                callback.invoke(textState.value as String)
                flagState.value = false
                return Unit
            }
        }
    }
}
