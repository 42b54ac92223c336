/*
 * Draws one selectable row: kind 0 gives a RadioItem, and any other kind gives a DialogRow, each
 * with the same label, checked flag and click handler.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composable
import eu.kanade.presentation.more.settings.widget.DialogRow

class SettingsItemsKtExternalSyntheticLambda28(
    private val label: String,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    changedFlags: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> RadioItem(label, checked, onClick)
            else -> DialogRow(label, checked, onClick)
        }
    }
}
