/*
 * Declares the library database as a Transacter that exposes twelve query groups as read-only
 * properties; App builds it through DatabaseImpl.
 */
package tachiyomi.data

import app.cash.sqldelight.Transacter
import data.CategoriesQueries
import data.ChaptersQueries
import data.Excluded_scanlatorsQueries
import data.Extension_reposQueries
import data.HistoryQueries
import data.HistoryViewQueries
import data.LibraryViewQueries
import data.Manga_syncQueries
import data.Mangas_categoriesQueries
import data.MangasQueries
import data.SourcesQueries
import data.UpdatesViewQueries

/**
 * The library database: one query group per table or view.
 */
interface Database : Transacter {
    val categoriesQueries: CategoriesQueries
    val chaptersQueries: ChaptersQueries
    val excluded_scanlatorsQueries: Excluded_scanlatorsQueries
    val extension_reposQueries: Extension_reposQueries
    val historyQueries: HistoryQueries
    val historyViewQueries: HistoryViewQueries
    val mangasQueries: MangasQueries
    val libraryViewQueries: LibraryViewQueries
    val manga_syncQueries: Manga_syncQueries
    val mangas_categoriesQueries: Mangas_categoriesQueries
    /**
     * sourcesQueries is the only group here whose driver is public, so the tests and the launcher
     * reach the library driver through it.
     */
    val sourcesQueries: SourcesQueries
    val updatesViewQueries: UpdatesViewQueries
}
