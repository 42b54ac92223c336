/*
 * Composable content that draws SliderItem with values fixed at construction, passing them through
 * unchanged and in order.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kotlin.ranges.IntRange

/**
 * A change in value, range or label only shows if a new instance is built.
 */
class SettingsItemsKtExternalSyntheticLambda22(
    private val value: Int,
    private val range: IntRange,
    private val label: String,
    private val onValueChange: (Int) -> Unit,
    private val steps: Int,
    private val unit: String,
    private val style: TextStyle,
    private val color: Long,
    changed: Int,
    defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SliderItem(value, range, label, onValueChange, steps, unit, style, color)
    }
}
