package tachiyomi.presentation.core.components

import kotlin.jvm.internal.Ref

class SettingsItemsKtExternalSyntheticLambda30(
    private val ref: Ref.IntRef,
    private val limit: Int?,
    private val onChange: (Int) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Steps by 100 up or down, never going below the limit when one is set
        ref.element += if (value) 100 else -100
        if (limit != null) {
            // Only a lower bound applies. For example, with limit 0 and element 50, a step down
            // gives -50, which is raised back to 0.
            ref.element = if (ref.element < limit) limit else ref.element
        }
        // onChange runs on every step, even when clamping leaves the value unchanged.
        onChange(ref.element)
    }
}
