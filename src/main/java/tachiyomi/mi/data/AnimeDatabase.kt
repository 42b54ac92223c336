/*
 * Declares the anime database as a Transacter that exposes fourteen groups built from only three
 * types, so several properties share a type.
 */
package tachiyomi.mi.data

import app.cash.sqldelight.Transacter
import dalsatra.AnimesQueries
import data.SourcesQueries
import view.AnimehistoryViewQueries

/**
 * The anime database: one query group per table or view.
 */
interface AnimeDatabase : Transacter {
    val anime_syncQueries: SourcesQueries
    val animedeletableViewQueries: AnimesQueries
    /**
     * The history group has the view's type; the tests call upsert on it.
     */
    val animehistoryQueries: AnimehistoryViewQueries
    val animehistoryViewQueries: AnimehistoryViewQueries
    val animelibViewQueries: AnimesQueries
    val animesQueries: AnimesQueries
    val animes_categoriesQueries: SourcesQueries
    val animeseasonsViewQueries: AnimesQueries
    val animesourcesQueries: SourcesQueries
    val animeupdatesViewQueries: SourcesQueries
    val categoriesQueries: SourcesQueries
    val custom_buttonsQueries: SourcesQueries
    val episodesQueries: SourcesQueries
    /**
     * The tests reach the anime driver through this group's public driver.
     */
    val extension_reposQueries: SourcesQueries
}
