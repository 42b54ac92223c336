/*
 * Composable content with two modes, chosen by which public constructor builds it. The first
 * constructor sets kind 0 and draws a CheckboxItem. The second sets kind 1 and draws an
 * AppBarTitle.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import eu.kanade.presentation.components.AppBarTitle

class SettingsItemsKtExternalSyntheticLambda3 private constructor(
    private val kind: Int,
    private val label: String,
    private val checked: Boolean,
    private val onClick: () -> Any?,
    private val number: Int,
) : @Composable () -> Unit {
    constructor(
        label: String,
        checked: Boolean,
        onClick: () -> Any?,
        number: Int,
    ) : this(0, label, checked, onClick, number)

    /**
     * This constructor takes checked first, and that parameter order is what selects kind 1.
     */
    constructor(
        checked: Boolean,
        number: Int,
        label: String,
        onClick: () -> Any?,
    ) : this(1, label, checked, onClick, number)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // onClick is typed to return Any? so both modes can share it, and here it serves
                // as a plain click callback.
                @Suppress("UNCHECKED_CAST")
                CheckboxItem(label, checked, onClick as () -> Unit)
            }
            else -> {
                // Shows the number as title, or the label faded by the alpha that onClick supplies
                if (checked) {
                    AppBarTitle(number.toString())
                } else {
                    // Here onClick must return a Number or the cast throws; for example, a return
                    // of 0.5 draws the label at half opacity.
                    AppBarTitle(label, Modifier.alpha((onClick() as Number).toFloat()))
                }
            }
        }
    }
}
