/*
 * Builds twelve ComposableLambdaImpl instances once, when the object is first loaded, and then
 * shares them with every caller that reads a field. Each instance gets false, a fixed integer and
 * an `ExternalIntents$$ExternalSyntheticLambda0` with its own index from 3 to 14.
 */
package eu.kanade.tachiyomi.ui.download

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.tachiyomi.ui.player.`ExternalIntents$$ExternalSyntheticLambda0`

// Shared composable lambdas; each wraps the player lambda with the given case index.
object `ComposableSingletons$DownloadsTabKt` {
    @JvmField
    val `_lambda$_1526896372` = ComposableLambdaImpl(false, -1526896372, `ExternalIntents$$ExternalSyntheticLambda0`(3))

    @JvmField
    val `_lambda$_1455480211` = ComposableLambdaImpl(false, -1455480211, `ExternalIntents$$ExternalSyntheticLambda0`(8))

    @JvmField
    val `_lambda$_687378012` = ComposableLambdaImpl(false, -687378012, `ExternalIntents$$ExternalSyntheticLambda0`(9))

    @JvmField
    val `lambda$932850933` = ComposableLambdaImpl(false, 932850933, `ExternalIntents$$ExternalSyntheticLambda0`(10))

    @JvmField
    val `lambda$844304918` = ComposableLambdaImpl(false, 844304918, `ExternalIntents$$ExternalSyntheticLambda0`(11))

    @JvmField
    val `lambda$256143245` = ComposableLambdaImpl(false, 256143245, `ExternalIntents$$ExternalSyntheticLambda0`(12))

    @JvmField
    val `_lambda$_447303412` = ComposableLambdaImpl(false, -447303412, `ExternalIntents$$ExternalSyntheticLambda0`(13))

    @JvmField
    val `_lambda$_375887251` = ComposableLambdaImpl(false, -375887251, `ExternalIntents$$ExternalSyntheticLambda0`(14))

    /**
     * Indexes 4 to 7 come after 8 to 14 here, so a field's position does not tell its index.
     */
    @JvmField
    val `lambda$392214948` = ComposableLambdaImpl(false, 392214948, `ExternalIntents$$ExternalSyntheticLambda0`(4))

    @JvmField
    val `lambda$2012443893` = ComposableLambdaImpl(false, 2012443893, `ExternalIntents$$ExternalSyntheticLambda0`(5))

    @JvmField
    val `lambda$1923897878` = ComposableLambdaImpl(false, 1923897878, `ExternalIntents$$ExternalSyntheticLambda0`(6))

    /**
     * This is the last of the twelve fields. Changing any index affects every caller that reads
     * that shared field.
     */
    @JvmField
    val `lambda$1335736205` = ComposableLambdaImpl(false, 1335736205, `ExternalIntents$$ExternalSyntheticLambda0`(7))
}
