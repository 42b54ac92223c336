/*
 * Click handler for one menu entry: it reports the entry's index to onSelect first and only then
 * closes the menu by setting expanded to false.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.MutableState

class SettingsItemsKtExternalSyntheticLambda20(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(index)
        expanded.value = false
    }
}
