package view

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.cash.sqldelight.driver.android.AndroidCursor
import data.MangasQueries
import data.MangasQueriesColumns
import dalsatra.AnimesQueries
import eu.kanade.presentation.entries.manga.ChapterSettingsDialogKtLambda
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.MoreSheetKtItemsContent
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.MoreSheetKtItemsContentType
import eu.kanade.tachiyomi.ui.player.settings.AdvancedPlayerPreferences
import eu.kanade.tachiyomi.ui.player.settings.AudioChannels
import eu.kanade.tachiyomi.ui.player.settings.AudioPreferences
import eu.kanade.tachiyomi.util.system.openInBrowser
import java.util.concurrent.CompletableFuture
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import nl.adaptivity.xmlutil.core.impl.NamespaceHolder
import tachiyomi.data.AnimeUpdateStrategyColumnAdapter
import tachiyomi.data.FetchTypeColumnAdapter
import tachiyomi.data.MangaUpdateStrategyColumnAdapter
import tachiyomi.data.StringListColumnAdapter

// Several small lambdas share this class; classId selects which body runs,
// first and second hold the values each of them captured.
@Suppress("UNCHECKED_CAST")
class LibraryViewQueriesLambda(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Any mapper and MangasQueries pair gets classId 0, so invoke reads the 31-column row layout;
     * the queries object is kept in second but no branch reads it.
     */
    constructor(mapper: FunctionN<*>, queries: MangasQueries) : this(0, mapper, queries)

    /**
     * An AnimesQueries pair gets classId 13, which reads 39 columns and ends with the category
     * column at index 38.
     */
    constructor(mapper: FunctionN<*>, queries: AnimesQueries) : this(13, mapper, queries)

    // The byte only tells this constructor apart from the one above.
    constructor(mapper: FunctionN<*>, queries: AnimesQueries, marker: Byte) : this(14, mapper, queries)

    /**
     * Each call runs only the branch picked by classId, and value must have the type that branch
     * casts to (a cursor, a lazy-list scope, a String, an Int, a SharedPreferences editor or
     * WindowInsets); a mismatch throws ClassCastException. The same applies to first and second.
     * Any classId not matched below, such as 14 from the Byte constructor, falls to the else
     * branch.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            // Maps the current cursor row to 31 values, then passes them to the mapper in column
            // order. Column i becomes argument i.
            0 -> {
                val cursor = value as AndroidCursor
                // Several columns go through MangasQueriesColumns helpers instead of direct cursor
                // getters. Each helper after this one also receives the value read just before it,
                // so reads stay in strict column order.
                val id = MangasQueriesColumns.mapColumn(cursor, "cursor", 0)
                val source = cursor.getLong(1)
                val url = MangasQueriesColumns.mapColumnText(source, cursor, 2)
                val artist = cursor.getString(3)
                val author = cursor.getString(4)
                val description = cursor.getString(5)
                val genresString = cursor.getString(6)
                // A NULL genres column stays null rather than being decoded to an empty list.
                val genres = if (genresString != null) {
                    StringListColumnAdapter.decode(genresString)
                } else {
                    null
                }
                val title = cursor.getString(7)
                val status = MangasQueriesColumns.mapColumnAfterText(title, cursor, 8)
                val thumbnailUrl = cursor.getString(9)
                // The !! makes a NULL favorite column throw NullPointerException instead of
                // passing null to the mapper. The same holds for every other !! read in these
                // mapping branches.
                val favorite = cursor.getBoolean(10)!!
                val lastUpdate = cursor.getLong(11)
                val nextUpdate = cursor.getLong(12)
                val initialized = cursor.getBoolean(13)
                val viewer = MangasQueriesColumns.mapColumnAfterFlag(initialized, cursor, 14)
                val chapterFlags = cursor.getLong(15)
                val coverLastModified = MangasQueriesColumns.mapColumnLong(chapterFlags, cursor, 16)
                val dateAdded = cursor.getLong(17)!!
                // Only a non-null stored Long is decoded, and the decoded update strategy replaces
                // the raw number in the argument list.
                val updateStrategy = MangaUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!)
                val calculateInterval = cursor.getLong(19)
                val lastModifiedAt = MangasQueriesColumns.mapColumnLong(calculateInterval, cursor, 20)
                val favoriteModifiedAt = cursor.getLong(21)
                val version = cursor.getLong(22)
                val isSyncing = MangasQueriesColumns.mapColumnLong(version, cursor, 23)
                val totalCount = cursor.getLong(24)
                val readCount = MangasQueriesColumns.mapColumnDouble(totalCount, cursor, 25)
                val latestUpload = cursor.getLong(26)
                val chapterFetchedAt = MangasQueriesColumns.mapColumnLong(latestUpload, cursor, 27)
                val lastRead = cursor.getLong(28)
                val bookmarkCount = MangasQueriesColumns.mapColumnDouble(lastRead, cursor, 29)
                val category = cursor.getLong(30)!!
                // The order of this array is the mapper's parameter order. Inserting, removing or
                // reordering a column here shifts every later argument and will fail the mapper's
                // casts or silently swap same-typed values.
                val args = arrayOf<Any?>(
                    id,
                    source,
                    url,
                    artist,
                    author,
                    description,
                    genres,
                    title,
                    status,
                    thumbnailUrl,
                    favorite,
                    lastUpdate,
                    nextUpdate,
                    initialized,
                    viewer,
                    chapterFlags,
                    coverLastModified,
                    dateAdded,
                    updateStrategy,
                    calculateInterval,
                    lastModifiedAt,
                    favoriteModifiedAt,
                    version,
                    isSyncing,
                    totalCount,
                    readCount,
                    latestUpload,
                    chapterFetchedAt,
                    lastRead,
                    bookmarkCount,
                    category,
                )
                // The spread array is passed as a vararg, so the mapper must take exactly 31
                // arguments of these types.
                return (first as FunctionN<*>).invoke(*args)
            }
            // Adds a fixed count of 6 items to the lazy list. The item content captures the state
            // from first and the preferences from second, so each item index 0 to 5 is rendered by
            // that one lambda.
            1 -> {
                val content = value as LazyListIntervalContent
                val preferences = second as AdvancedPlayerPreferences
                val state = first as MutableState<*>
                val itemContent = ChapterSettingsDialogKtLambda(state, preferences, 1)
                // The ComposableLambdaImpl is created with tracking on and a constant key. The key
                // must stay stable across recompositions for the runtime to match this lambda to
                // its earlier instance.
                content.items(6, itemContent = ComposableLambdaImpl(true, 98408281, itemContent))
                return Unit
            }
            // Adds one list item per AudioChannels entry. With three entries, for example, size is
            // 3 and indexes 0 to 2 are rendered, each looked up in the same entries list by the
            // content and content-type lambdas.
            2 -> {
                val content = value as LazyListIntervalContent
                val entries = AudioChannels.entries
                val size = entries.size
                val contentType = MoreSheetKtItemsContentType(entries)
                val preferences = first as AudioPreferences
                val state = second as MutableState<*>
                val itemContent = MoreSheetKtItemsContent(entries, preferences, state)
                // The null key argument leaves items keyed by position, so reordering the entries
                // changes which item state follows which channel.
                content.items(size, null, contentType, ComposableLambdaImpl(true, -632812321, itemContent))
                return Unit
            }
            // Opens the incoming URL using the Context captured in second. first is not read by
            // this branch.
            3 -> {
                val url = value as String
                val context = second as Context
                context.openInBrowser(url, true)
                return Unit
            }
            4 -> {
                // Drops the first element equal to the captured one, keeps all others.
                val found = first as Ref.BooleanRef
                // With second = a and elements a, b, a, the results are false, true, true: the
                // first a is dropped, and the second a is kept because found is already set.
                return if (!found.element && value == second) {
                    found.element = true
                    false
                } else {
                    true
                }
            }
            // Removes pending posts of the captured Runnable from the HandlerContext's Android
            // Handler. It matches by the same Runnable object, so a different instance with the
            // same behaviour stays queued.
            5 -> {
                val context = first as HandlerContext
                context.handler.removeCallbacks(second as Runnable)
                return Unit
            }
            // Bridges a finished Deferred into a CompletableFuture, so it is meant to run after
            // the deferred has completed.
            6 -> {
                val future = first as CompletableFuture<Any?>
                val deferred = second as Deferred<*>
                try {
                    // getCompleted returns the result only when the deferred is done. If it failed
                    // or was cancelled, it throws that exception; if it is still active, it throws
                    // IllegalStateException. Either way the future is completed exceptionally with
                    // what was thrown, so the future always ends up completed.
                    future.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
                return Unit
            }
            // Tests whether the namespace URI at the given index of the captured
            // SimpleNamespaceContext equals the captured string. The == comparison works when
            // either side is null.
            7 -> {
                val index = value as Int
                return (first as SimpleNamespaceContext).getNamespaceURI(index) == second as String?
            }
            // Same test as the branch above, but it reads the namespace from a NamespaceHolder by
            // index.
            8 -> {
                val index = value as Int
                return (first as NamespaceHolder).getNamespace(index) == second as String?
            }
            9 -> {
                // Only stages the key from first and the string from second in the editor. Nothing
                // is stored until the caller applies or commits that editor.
                val editor = value as SharedPreferences.Editor
                editor.putString(first as String?, second as String?)
                return Unit
            }
            10 -> {
                val editor = value as SharedPreferences.Editor
                // Stages a string set under the key from first. As with the branch above, the
                // write takes effect only after the editor is applied or committed.
                editor.putStringSet(first as String?, second as Set<String>?)
                return Unit
            }
            // Sets the captured MutableWindowInsets to the outer insets from second minus the
            // incoming insets. For example, with an outer bottom of 48 and an incoming bottom of
            // 20, the bottom becomes 28, and an incoming value above the outer one leaves 0.
            11 -> {
                val insets = value as WindowInsets
                val outerInsets = second as WindowInsets
                (first as MutableWindowInsets).insets = outerInsets.exclude(insets)
                return Unit
            }
            // Reads a three-column row and passes id, the column at index 1 and the decoded fetch
            // type to a three-argument function held in first.
            12 -> {
                val cursor = value as AndroidCursor
                val id = MangasQueriesColumns.mapColumn(cursor, "cursor", 0)
                val column1 = cursor.getLong(1)!!
                // The raw Long at index 2 must be non-null, and FetchTypeColumnAdapter turns it
                // into the fetch type before the call.
                val fetchType = FetchTypeColumnAdapter.decode(cursor.getLong(2)!!)
                return (first as (Any?, Any?, Any?) -> Any?).invoke(id, column1, fetchType)
            }
            // Reads a 39-column row with the same first 24 columns as branch 0. Update strategy is
            // decoded with the Anime adapter instead. It then adds fetch type, parent and season
            // columns, background columns and counts, and ends with category at index 38.
            13 -> {
                val cursor = value as AndroidCursor
                val id = MangasQueriesColumns.mapColumn(cursor, "cursor", 0)
                val source = cursor.getLong(1)
                val url = MangasQueriesColumns.mapColumnText(source, cursor, 2)
                val artist = cursor.getString(3)
                val author = cursor.getString(4)
                val description = cursor.getString(5)
                val genresString = cursor.getString(6)
                val genres = if (genresString != null) {
                    StringListColumnAdapter.decode(genresString)
                } else {
                    null
                }
                val title = cursor.getString(7)
                val status = MangasQueriesColumns.mapColumnAfterText(title, cursor, 8)
                val thumbnailUrl = cursor.getString(9)
                val favorite = cursor.getBoolean(10)!!
                val lastUpdate = cursor.getLong(11)
                val nextUpdate = cursor.getLong(12)
                val initialized = cursor.getBoolean(13)
                val viewer = MangasQueriesColumns.mapColumnAfterFlag(initialized, cursor, 14)
                val episodeFlags = cursor.getLong(15)
                val coverLastModified = MangasQueriesColumns.mapColumnLong(episodeFlags, cursor, 16)
                val dateAdded = cursor.getLong(17)!!
                val updateStrategy = AnimeUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!)
                val calculateInterval = cursor.getLong(19)
                val lastModifiedAt = MangasQueriesColumns.mapColumnLong(calculateInterval, cursor, 20)
                val favoriteModifiedAt = cursor.getLong(21)
                val version = cursor.getLong(22)
                val isSyncing = MangasQueriesColumns.mapColumnLong(version, cursor, 23)
                val fetchType = FetchTypeColumnAdapter.decode(cursor.getLong(24)!!)
                val parentId = cursor.getLong(25)
                val seasonFlags = cursor.getLong(26)
                // Here the season number goes through the double helper with the season-flags
                // value, while the else branch reads it with a plain getDouble and sends the
                // season flags through a helper instead. Keep each branch's reads as they are when
                // editing either one.
                val seasonNumber = MangasQueriesColumns.mapColumnDouble(seasonFlags, cursor, 27)
                val seasonSourceOrder = cursor.getLong(28)!!
                val backgroundUrl = cursor.getString(29)
                val backgroundLastModified = cursor.getLong(30)
                val totalCount = MangasQueriesColumns.mapColumnLong(backgroundLastModified, cursor, 31)
                // Seen, bookmark and fillermark counts are read as non-null doubles. A NULL in any
                // of them throws NullPointerException.
                val seenCount = cursor.getDouble(32)!!
                val latestUpload = cursor.getLong(33)!!
                val episodeFetchedAt = cursor.getLong(34)
                val lastSeen = MangasQueriesColumns.mapColumnLong(episodeFetchedAt, cursor, 35)
                val bookmarkCount = cursor.getDouble(36)!!
                val fillermarkCount = cursor.getDouble(37)!!
                val category = cursor.getLong(38)!!
                // This array order must match the mapper's 39 parameters, with category last.
                val args = arrayOf<Any?>(
                    id,
                    source,
                    url,
                    artist,
                    author,
                    description,
                    genres,
                    title,
                    status,
                    thumbnailUrl,
                    favorite,
                    lastUpdate,
                    nextUpdate,
                    initialized,
                    viewer,
                    episodeFlags,
                    coverLastModified,
                    dateAdded,
                    updateStrategy,
                    calculateInterval,
                    lastModifiedAt,
                    favoriteModifiedAt,
                    version,
                    isSyncing,
                    fetchType,
                    parentId,
                    seasonFlags,
                    seasonNumber,
                    seasonSourceOrder,
                    backgroundUrl,
                    backgroundLastModified,
                    totalCount,
                    seenCount,
                    latestUpload,
                    episodeFetchedAt,
                    lastSeen,
                    bookmarkCount,
                    fillermarkCount,
                    category,
                )
                return (first as FunctionN<*>).invoke(*args)
            }
            else -> {
                // Reached for classId 14 and for any other unmatched id. It reads the same first
                // 38 columns as branch 13 but no category column, so the mapper receives 38
                // arguments.
                val cursor = value as AndroidCursor
                val id = MangasQueriesColumns.mapColumn(cursor, "cursor", 0)
                val source = cursor.getLong(1)
                val url = MangasQueriesColumns.mapColumnText(source, cursor, 2)
                val artist = cursor.getString(3)
                val author = cursor.getString(4)
                val description = cursor.getString(5)
                val genresString = cursor.getString(6)
                val genres = if (genresString != null) {
                    StringListColumnAdapter.decode(genresString)
                } else {
                    null
                }
                val title = cursor.getString(7)
                val status = MangasQueriesColumns.mapColumnAfterText(title, cursor, 8)
                val thumbnailUrl = cursor.getString(9)
                val favorite = cursor.getBoolean(10)!!
                val lastUpdate = cursor.getLong(11)
                val nextUpdate = cursor.getLong(12)
                val initialized = cursor.getBoolean(13)
                val viewer = MangasQueriesColumns.mapColumnAfterFlag(initialized, cursor, 14)
                val episodeFlags = cursor.getLong(15)
                val coverLastModified = MangasQueriesColumns.mapColumnLong(episodeFlags, cursor, 16)
                val dateAdded = cursor.getLong(17)!!
                val updateStrategy = AnimeUpdateStrategyColumnAdapter.decode(cursor.getLong(18)!!)
                val calculateInterval = cursor.getLong(19)
                val lastModifiedAt = MangasQueriesColumns.mapColumnLong(calculateInterval, cursor, 20)
                val favoriteModifiedAt = cursor.getLong(21)
                val version = cursor.getLong(22)
                val isSyncing = MangasQueriesColumns.mapColumnLong(version, cursor, 23)
                val fetchType = FetchTypeColumnAdapter.decode(cursor.getLong(24)!!)
                val parentId = cursor.getLong(25)
                // In this branch the season-flags column is read through the helper, with parentId
                // passed as the previous value.
                val seasonFlags = MangasQueriesColumns.mapColumnLong(parentId, cursor, 26)
                val seasonNumber = cursor.getDouble(27)!!
                val seasonSourceOrder = cursor.getLong(28)!!
                val backgroundUrl = cursor.getString(29)
                val backgroundLastModified = cursor.getLong(30)
                val totalCount = MangasQueriesColumns.mapColumnLong(backgroundLastModified, cursor, 31)
                val seenCount = cursor.getDouble(32)!!
                val latestUpload = cursor.getLong(33)!!
                val episodeFetchedAt = cursor.getLong(34)
                val lastSeen = MangasQueriesColumns.mapColumnLong(episodeFetchedAt, cursor, 35)
                val bookmarkCount = cursor.getDouble(36)!!
                val fillermarkCount = cursor.getDouble(37)!!
                // The array ends at fillermarkCount. A mapper expecting a trailing category
                // argument would not match this call.
                val args = arrayOf<Any?>(
                    id,
                    source,
                    url,
                    artist,
                    author,
                    description,
                    genres,
                    title,
                    status,
                    thumbnailUrl,
                    favorite,
                    lastUpdate,
                    nextUpdate,
                    initialized,
                    viewer,
                    episodeFlags,
                    coverLastModified,
                    dateAdded,
                    updateStrategy,
                    calculateInterval,
                    lastModifiedAt,
                    favoriteModifiedAt,
                    version,
                    isSyncing,
                    fetchType,
                    parentId,
                    seasonFlags,
                    seasonNumber,
                    seasonSourceOrder,
                    backgroundUrl,
                    backgroundLastModified,
                    totalCount,
                    seenCount,
                    latestUpload,
                    episodeFetchedAt,
                    lastSeen,
                    bookmarkCount,
                    fillermarkCount,
                )
                // The spread array is passed to the mapper in first, which must take exactly these
                // 38 arguments in this order.
                return (first as FunctionN<*>).invoke(*args)
            }
        }
    }
}
