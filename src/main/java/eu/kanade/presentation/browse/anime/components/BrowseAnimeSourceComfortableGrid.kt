/*
 * Keeps two composable lambdas as static fields of a singleton, each made once with its own key
 * and an empty body, so all uses share one instance.
 */
package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BrowseAnimeSourceComfortableGridKt` {
    /**
     * An underscore after the dollar sign in the name marks a minus sign, so this field holds the
     * lambda keyed -665870463.
     */
    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_665870463` = composableLambdaInstance(-665870463, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `lambda$1911395192` = composableLambdaInstance(1911395192, false) { _: Composer, _: Int ->
    }
}
