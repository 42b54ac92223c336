/*
 * Builds the rows of a dropdown menu, one DropdownMenuItem for each entry of items, in array
 * order. Each row's click handler holds that row's position. Selecting a row passes that index to
 * onSelect and then collapses the menu through the shared expanded state.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.future.`FutureKt$$ExternalSyntheticLambda1`

class SettingsItemsKtExternalSyntheticLambda16(
    private val items: Array<Any?>,
    private val onSelect: (Int) -> Unit,
    private val expanded: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // i must stay equal to the item's position in items, because it is the index handed to
        // onSelect; for example, clicking the third entry reports 2.
        var i = 0
        for (item in items) {
            DropdownMenuItem(
                text = `FutureKt$$ExternalSyntheticLambda1`(item, 22),
                onClick = SettingsItemsKtExternalSyntheticLambda20(onSelect, i, expanded, 0),
                leadingIcon = null,
                trailingIcon = null,
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            )
            i++
        }
    }
}
