/*
 * Composable content that draws a repeating icon button in one of two forms. kind 0 calls the
 * RepeatingIconButton in this package, and any other kind calls the player's RepeatingIconButton.
 * Both get the same arguments in the same order. The two public constructors differ only in
 * whether modifier or onClick comes first, and that parameter order alone decides the kind.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.kanade.presentation.player.components.RepeatingIconButton as PlayerRepeatingIconButton

/**
 * The primary constructor is private and only the two public constructors call it, so kind is
 * always 0 or 1, and every field is set once.
 */
class SettingsItemsKtExternalSyntheticLambda43 private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val containerColor: Long,
    private val contentColor: Long,
    private val size: Float,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    /**
     * Taking modifier first selects kind 0, the button from this package.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        containerColor: Long,
        contentColor: Long,
        size: Float,
        content: @Composable () -> Unit,
        changed: Int,
    ) : this(
        0,
        modifier,
        onClick,
        enabled,
        interactionSource,
        containerColor,
        contentColor,
        size,
        content,
    )

    /**
     * Taking onClick first selects kind 1, the player's button; apart from order, its arguments
     * match the other constructor.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        containerColor: Long,
        contentColor: Long,
        size: Float,
        content: @Composable () -> Unit,
        changed: Int,
    ) : this(
        1,
        modifier,
        onClick,
        enabled,
        interactionSource,
        containerColor,
        contentColor,
        size,
        content,
    )

    @Composable
    override fun invoke() {
        when (kind) {
            // The arguments are passed by position, so this order must match each target's
            // parameter list: size, the two colors, the interaction source, content, modifier,
            // click handler, then enabled.
            0 -> RepeatingIconButton(
                size,
                containerColor,
                contentColor,
                interactionSource,
                content,
                modifier,
                onClick,
                enabled,
            )

            else -> PlayerRepeatingIconButton(
                size,
                containerColor,
                contentColor,
                interactionSource,
                content,
                modifier,
                onClick,
                enabled,
            )
        }
    }
}
