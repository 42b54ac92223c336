/*
 * Checks the settings step buttons and dropdown entry callbacks, asserting each reported value in
 * call order.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsItemsTest {
    /**
     * The shared IntRef carries the value between presses, so successive button calls build on
     * each other.
     */
    private fun stepper(start: Int, limit: Int?, seen: MutableList<Int>) =
        SettingsItemsKtExternalSyntheticLambda30(Ref.IntRef().apply { element = start }, limit) { seen += it }

    @Test
    fun stepButtonsMoveByHundredAndStopAtTheLimit() {
        val seen = mutableListOf<Int>()
        val step = stepper(150, 0, seen)
        val down = SettingsItemsKtExternalSyntheticLambda31(step, 0)
        val up = SettingsItemsKtExternalSyntheticLambda31(step, 1)
        // From 150: down gives 50, then 0, then stays 0 at the limit; up gives 100.
        down()
        down()
        down()
        up()
        assertEquals(listOf(50, 0, 0, 100), seen)
    }

    @Test
    fun withoutLimitTheValueGoesBelowZero() {
        val seen = mutableListOf<Int>()
        // A null limit sets no floor, so 50 minus 100 reports -50.
        SettingsItemsKtExternalSyntheticLambda31(stepper(50, null, seen), 0)()
        assertEquals(listOf(-50), seen)
    }

    @Test
    fun dropdownEntryReportsItsIndexThenClosesTheMenu() {
        val expanded = mutableStateOf(true)
        var reported: Pair<Int, Boolean>? = null
        // Capturing expanded at report time shows the index is reported before the menu closes.
        SettingsItemsKtExternalSyntheticLambda20({ reported = it to expanded.value }, 3, expanded, 0)()
        assertEquals(3 to true, reported)
        assertTrue(!expanded.value)
    }
}
