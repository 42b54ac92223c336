/*
 * Button action that steps the shared counter, where kind 0 steps down by 100 and any other kind
 * steps up by 100.
 */
package tachiyomi.presentation.core.components

class SettingsItemsKtExternalSyntheticLambda31(
    private val step: SettingsItemsKtExternalSyntheticLambda30,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> step.invoke(false)
            else -> step.invoke(true)
        }
    }
}
