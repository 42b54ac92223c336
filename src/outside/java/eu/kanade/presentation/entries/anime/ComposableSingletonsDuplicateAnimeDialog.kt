package eu.kanade.presentation.entries.anime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import eu.kanade.presentation.components.ComposableSingletonsAppBarLambda

// Shared composable lambda instances, keyed by their compose group keys
object ComposableSingletonsDuplicateAnimeDialog {

    /**
     * The key identifies this lambda's group. Changing or reusing it across instances breaks state
     * matching.
     */
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-1735586790, false, ComposableSingletonsAppBarLambda(18))
}
