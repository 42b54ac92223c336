/*
 * Holds two ComposableLambda instances, created once when the object initializes, each wrapping an
 * AppBarLambda built with its own argument.
 */
package eu.kanade.presentation.entries.anime

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import eu.kanade.presentation.components.AppBarLambda

// Shared composable lambda instances, keyed by their compose group keys
object ComposableSingletonsAnimeScreen {

    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(839127079, false, AppBarLambda(25))

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(-46857381, false, AppBarLambda(26))
}
