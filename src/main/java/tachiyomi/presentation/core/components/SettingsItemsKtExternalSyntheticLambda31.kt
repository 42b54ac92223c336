package tachiyomi.presentation.core.components

class SettingsItemsKtExternalSyntheticLambda31(
    private val lambda: SettingsItemsKtExternalSyntheticLambda30,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 steps down by 100. Every other kind steps up.
        when (kind) {
            0 -> lambda.invoke(false)
            else -> lambda.invoke(true)
        }
    }
}
