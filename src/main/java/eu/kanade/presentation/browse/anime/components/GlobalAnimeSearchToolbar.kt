/*
 * Holds six composable lambdas as static fields of one singleton, each created once when the
 * object initializes and reused on every access. Each is keyed by the number in its field name,
 * with a leading underscore standing for a minus sign, and no body here reads its Composer or Int
 * argument.
 */
package eu.kanade.presentation.browse.anime.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$GlobalAnimeSearchToolbarKt` {
    /**
     * Only this lambda has a positive key; the five below it all take negative keys.
     */
    @JvmField
    @Suppress("ConstPropertyName")
    val `lambda$2112931134` = composableLambdaInstance(2112931134, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1649829` = composableLambdaInstance(-1649829, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_534845913` = composableLambdaInstance(-534845913, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1127620348` = composableLambdaInstance(-1127620348, false) { _: Composer, _: Int ->
    }

    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_1454623866` = composableLambdaInstance(-1454623866, false) { _: Composer, _: Int ->
    }

    /**
     * The last lambda keeps the same pattern: a negative key, no tracking and an empty body.
     */
    @JvmField
    @Suppress("ConstPropertyName")
    val `_lambda$_2047398301` = composableLambdaInstance(-2047398301, false) { _: Composer, _: Int ->
    }
}
