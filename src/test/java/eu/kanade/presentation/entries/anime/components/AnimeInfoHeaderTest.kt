/*
 * Tests three callbacks of the anime info header by constructing their classes directly with a
 * classId and invoking them. Each test checks what the callback passes on and the order in which
 * it writes its state.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AnimeInfoHeaderTest {
    /**
     * Records each (text, flag) pair the description callback receives during one invoke; an empty
     * list means it made no call.
     */
    private fun calls(text: String?, classId: Int): List<Pair<String?, Boolean>> {
        val calls = mutableListOf<Pair<String?, Boolean>>()
        `AnimeInfoHeaderKt$$ExternalSyntheticLambda3`(text, { t: String?, b: Boolean -> calls += t to b }, classId).invoke()
        return calls
    }

    @Test
    fun descriptionCallbackPerClassId() {
        // ClassId 0 passes non-blank text with true and skips blank text. ClassId 1 passes blank
        // and even null text with false. ClassId 2 passes only non-blank text. ClassId 3 passes
        // null with true.
        assertEquals(listOf("a" to true), calls("a", 0))
        assertEquals(emptyList<Any>(), calls(" ", 0))
        assertEquals(listOf(" " to false, null to false), calls(" ", 1) + calls(null, 1))
        assertEquals(listOf("a" to true), calls("a", 2) + calls(" ", 2) + calls(null, 2))
        assertEquals(listOf(null to true), calls(null, 3))
    }

    @Test(expected = NullPointerException::class)
    fun classZeroRejectsNullText() {
        calls(null, 0)
    }

    @Test
    fun editWritesTheTextThenRaisesTheFlag() {
        for (classId in 0..1) {
            val text = mutableStateOf("")
            var textWhenFlagged: String? = null
            // Its setter captures the text at the moment the flag is set, which proves the text is
            // written first.
            val flag = object : MutableState<Boolean> {
                override var value = false
                    set(v) {
                        textWhenFlagged = text.value
                        field = v
                    }
                override fun component1() = value
                override fun component2(): (Boolean) -> Unit = { value = it }
            }
            `AnimeInfoHeaderKt$$ExternalSyntheticLambda33`("new", text, flag, classId).invoke()
            assertEquals("new", textWhenFlagged)
            assertTrue(flag.value)
        }
    }

    @Test
    fun confirmHandsOnTheTextThenClearsTheFlag() {
        for (classId in 0..3) {
            val flag = mutableStateOf(true)
            var handed: Pair<String, Boolean>? = null
            // The handler snapshots the flag, so a true value proves the text is handed on before
            // the flag is cleared.
            `AnimeInfoHeaderKt$$ExternalSyntheticLambda34`({ handed = it to flag.value }, mutableStateOf("kept"), flag, classId).invoke()
            assertEquals("kept" to true, handed)
            assertFalse(flag.value)
        }
    }
}
