/*
 * Holds two shared ComposableLambdaImpl fields, each created once at class initialization. Each
 * pairs a fixed integer key with the same lambda class, built with argument 24 or 25.
 */
@file:JvmName("ComposableSingletons\$SourceFilterAnimeDialogKt")

package eu.kanade.tachiyomi.ui.browse.anime.source.browse

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.presentation.updates.`ComposableSingletons$UpdatesDialogKt$$ExternalSyntheticLambda0`

@JvmField
val `lambda$2087049514` = ComposableLambdaImpl(false, 2087049514, `ComposableSingletons$UpdatesDialogKt$$ExternalSyntheticLambda0`(24))

@JvmField
val `_lambda$_1781748899` = ComposableLambdaImpl(false, -1781748899, `ComposableSingletons$UpdatesDialogKt$$ExternalSyntheticLambda0`(25))
