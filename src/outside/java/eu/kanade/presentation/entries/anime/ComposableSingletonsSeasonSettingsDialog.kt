package eu.kanade.presentation.entries.anime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import eu.kanade.presentation.components.AppBarLambda

// Shared composable lambda instances, keyed by their compose group keys
object ComposableSingletonsSeasonSettingsDialog {

    /**
     * A stable, unique key is needed for Compose to match this lambda's group.
     */
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(234469018, false, AppBarLambda(28))
}
