/*
 * Fills an exposed dropdown box with two parts: a read-only outlined text field that shows the
 * current choice and anchors the menu, and the menu itself. The trailing icon, the dismiss handler
 * and the menu rows all receive the same expanded state. Items are shown by their toString and
 * chosen by index, and that index goes to onSelect.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import eu.kanade.presentation.more.storage.StorageItemKtExternalSyntheticLambda7
import eu.kanade.presentation.reader.OrientationSelectDialogKtExternalSyntheticLambda2
import tachiyomi.data.release.ReleaseServiceImplExternalSyntheticLambda0

class SettingsItemsKtExternalSyntheticLambda7(
    private val items: Array<Any?>,
    private val selectedIndex: Int,
    private val label: String,
    private val expanded: MutableState<Boolean>,
    private val onSelect: (Int) -> Unit,
) : @Composable ExposedDropdownMenuBoxScope.() -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // menuAnchor is only reachable inside the box scope, which is why it uses with(scope);
        // PrimaryNotEditable matches the readOnly field below.
        val modifierMenuAnchor =
            with(scope) { Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable) }
                .fillMaxWidth(1.0f)
                .padding(
                    horizontal = SettingsItemsPaddings.Horizontal,
                    vertical = SettingsItemsPaddings.Vertical,
                )
        // selectedIndex must lie in 0 until items.size or this throws, and a null entry shows as
        // "null".
        val selectedText = items[selectedIndex].toString()
        val colors = ExposedDropdownMenuDefaults.textFieldColors()
        // Because the field is readOnly, its text only changes when a new selectedIndex is
        // supplied, yet OutlinedTextField still requires an onValueChange.
        OutlinedTextField(
            value = selectedText,
            onValueChange = ReleaseServiceImplExternalSyntheticLambda0(11),
            modifier = modifierMenuAnchor,
            readOnly = true,
            label = StorageItemKtExternalSyntheticLambda7(label, 28),
            trailingIcon = OrientationSelectDialogKtExternalSyntheticLambda2(9, expanded),
            singleLine = true,
            colors = colors,
        )
        // exposedDropdownSize(true) makes the menu as wide as the anchor field, and each row
        // reports its index and then sets expanded to false.
        scope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = WheelPickerKtExternalSyntheticLambda6(8, expanded),
            modifier = with(scope) { Modifier.exposedDropdownSize(true) },
            content = SettingsItemsKtExternalSyntheticLambda16(items, onSelect, expanded),
        )
    }
}
