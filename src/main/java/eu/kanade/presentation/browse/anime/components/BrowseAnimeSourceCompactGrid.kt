/*
 * Holds two shared composable lambdas, each created once with the key that its field name spells
 * out; neither body reads its arguments or emits any content.
 */
package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BrowseAnimeSourceCompactGridKt` {
    @JvmField
    @Suppress("ConstPropertyName")
    val `lambda$1980642567` = composableLambdaInstance(1980642567, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_887156738` = composableLambdaInstance(-887156738, false) { _: Composer, _: Int ->
    }
}
