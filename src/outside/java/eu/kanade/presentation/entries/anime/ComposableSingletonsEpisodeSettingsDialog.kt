/*
 * Holds three ComposableLambda instances, created once when the object initializes, each under a
 * distinct group key. One wraps an AppBarLambda and two wrap ComposableSingletonsAppBarLambda
 * values.
 */
package eu.kanade.presentation.entries.anime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import eu.kanade.presentation.components.AppBarLambda
import eu.kanade.presentation.components.ComposableSingletonsAppBarLambda

// Shared composable lambda instances, keyed by their compose group keys
object ComposableSingletonsEpisodeSettingsDialog {

    /**
     * Passing false creates the instance untracked, so it records no reading scopes to invalidate.
     */
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-1194618651, false, AppBarLambda(27))

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(-288507265, false, ComposableSingletonsAppBarLambda(19))

    @JvmField
    val lambda3: ComposableLambda = composableLambdaInstance(1608472193, false, ComposableSingletonsAppBarLambda(20))
}
