/*
 * Keeps six composable lambdas as fields of a singleton object. Each wraps a body in
 * ComposableLambdaImpl with its own fixed integer key. Each is built once when the object is first
 * initialized, so callers reuse that one instance rather than creating a new one.
 */
package eu.kanade.tachiyomi.ui.browse.manga.source.browse

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.tachiyomi.data.backup.create.`BackupOptions$$ExternalSyntheticLambda5`
import eu.kanade.tachiyomi.ui.player.`ExternalIntents$$ExternalSyntheticLambda0`

// Shared composable lambda instances used by the browse source screen.
object `ComposableSingletons$BrowseMangaSourceScreenKt` {
    @JvmField
    val `lambda$2060516555` = ComposableLambdaImpl(false, 2060516555, `BackupOptions$$ExternalSyntheticLambda5`(26))

    @JvmField
    val `_lambda$_1531796952` = ComposableLambdaImpl(false, -1531796952, `BackupOptions$$ExternalSyntheticLambda5`(27))

    @JvmField
    val `lambda$2045405264` = ComposableLambdaImpl(false, 2045405264, `BackupOptions$$ExternalSyntheticLambda5`(28))

    @JvmField
    val `_lambda$_53035667` = ComposableLambdaImpl(false, -53035667, `BackupOptions$$ExternalSyntheticLambda5`(29))

    /**
     * This wrapper and the next share a second lambda class, which is given 1 and 2.
     */
    @JvmField
    val `_lambda$_1962949063` = ComposableLambdaImpl(false, -1962949063, `ExternalIntents$$ExternalSyntheticLambda0`(1))

    @JvmField
    val `lambda$69945366` = ComposableLambdaImpl(false, 69945366, `ExternalIntents$$ExternalSyntheticLambda0`(2))

}
