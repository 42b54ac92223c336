/*
 * Holds a string and a two-argument callback and, when invoked, forwards the string with a true or
 * false flag chosen by classId. Cases 0 and 2 skip the call when the string is blank, case 1
 * always passes false, and any other classId always passes true.
 */
package eu.kanade.presentation.entries.anime.components

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda3` : Function0<Any?> {
    val classId: Int
    val text: String?
    val callback: Function2<String?, Boolean, Unit>

    constructor(text: String?, callback: Function2<String?, Boolean, Unit>, classId: Int) {
        this.classId = classId
        this.text = text
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Here text is asserted non-null, so a null text throws in case 0, while case 2
                // tests for null first.
                if (!text!!.isBlank()) {
                    callback.invoke(text, true)
                }
                return Unit
            }
            1 -> {
                callback.invoke(text, false)
                return Unit
            }
            2 -> {
                if (text != null && !text.isBlank()) {
                    callback.invoke(text, true)
                }
                return Unit
            }
            else -> {
                callback.invoke(text, true)
                return Unit
            }
        }
    }

    /**
     * Stores the same three values as the first constructor, with the parameters in a different
     * order.
     */
    constructor(callback: Function2<String?, Boolean, Unit>, text: String?, classId: Int) {
        this.classId = classId
        this.callback = callback
        this.text = text
    }
}
