/*
 * Keeps three composable lambdas as shared static fields, each created once with its own key; all
 * of their bodies are empty.
 */
package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BrowseAnimeSourceToolbarKt` {
    /**
     * Passing false as the tracked flag creates the lambda without tracking, which suits a body
     * that reads no state.
     */
    @JvmField
    @Suppress("ConstPropertyName")
    val `lambda$2131419405` = composableLambdaInstance(2131419405, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1481229948` = composableLambdaInstance(-1481229948, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1259318267` = composableLambdaInstance(-1259318267, false) { _: Composer, _: Int ->
    }
}
