/*
 * Composable content that draws BaseSliderItem with values captured at construction, passing them
 * through unchanged and in the same order.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlin.ranges.IntProgression

/**
 * Every value is fixed when the object is built, so showing a different value or range needs a new
 * instance.
 */
class SettingsItemsKtExternalSyntheticLambda18(
    private val value: Int,
    private val range: IntProgression,
    private val title: String,
    private val onValueChange: (Int) -> Unit,
    private val modifier: Modifier,
    private val steps: Int,
    private val unit: String,
    private val style: TextStyle,
    private val color: Long,
    changed: Int,
    defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BaseSliderItem(value, range, title, onValueChange, modifier, steps, unit, style, color)
    }
}
