/*
 * Builds empty composable lambdas once and keeps them in a singleton, so every caller shares one
 * instance; each body ignores its Composer and Int and draws nothing.
 */
package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$BaseAnimeSourceItemKt` {
    /**
     * Runs once when the object first loads, before the field initializers below, since Kotlin
     * runs these in the order they are declared.
     */
    init {
        // Instance is created but never stored
        composableLambdaInstance(454738205, false) { _: Composer, _: Int ->
        }
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `lambda$115469646` = composableLambdaInstance(115469646, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1362878761` = composableLambdaInstance(-1362878761, false) { _: Composer, _: Int ->
    }
}
