/*
 * Creates six ComposableLambdaImpl fields once, when the file class initializes, so each
 * composable lambda is shared instead of rebuilt. Every field pairs a fixed integer key with an
 * instance of the same lambda class, built with a different argument from 15 through 20.
 */
@file:JvmName("ComposableSingletons\$BrowseAnimeSourceScreenKt")

package eu.kanade.tachiyomi.ui.browse.anime.source.browse

import androidx.compose.runtime.internal.ComposableLambdaImpl
import eu.kanade.tachiyomi.data.backup.create.`BackupOptions$$ExternalSyntheticLambda5`

@JvmField
val `lambda$122888587` = ComposableLambdaImpl(false, 122888587, `BackupOptions$$ExternalSyntheticLambda5`(15))

@JvmField
val `lambda$825542376` = ComposableLambdaImpl(false, 825542376, `BackupOptions$$ExternalSyntheticLambda5`(16))

@JvmField
val `lambda$107777296` = ComposableLambdaImpl(false, 107777296, `BackupOptions$$ExternalSyntheticLambda5`(17))

/**
 * The key is negative here, so the field name writes the minus sign as underscores.
 */
@JvmField
val `_lambda$_1990663635` = ComposableLambdaImpl(false, -1990663635, `BackupOptions$$ExternalSyntheticLambda5`(18))

@JvmField
val `lambda$394390265` = ComposableLambdaImpl(false, 394390265, `BackupOptions$$ExternalSyntheticLambda5`(19))

@JvmField
val `_lambda$_1867682602` = ComposableLambdaImpl(false, -1867682602, `BackupOptions$$ExternalSyntheticLambda5`(20))
