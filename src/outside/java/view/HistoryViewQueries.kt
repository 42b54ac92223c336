/*
 * Wraps seven read statements in one SQLDelight Query subclass, where classId chooses the SQL that
 * runs, the tables it watches and the name it reports. The secondary constructors fix classId to
 * 1, 2, 3 or 5 from their argument types, and other ids come only through the primary constructor.
 * A listener is attached to exactly the tables the chosen statement reads. A notifyQueries on any
 * of those tables, such as the animehistory upsert, therefore makes the query re-execute. execute
 * binds the stored query value as the statement's single parameter, cast to String, or to Long for
 * classId 4.
 */
package view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import data.HistoryQueries
import data.HistoryQueriesLambda
import data.MangasQueriesLambda
import data.SourcesQueries
import dalsatra.AnimesQueriesLambda

public class HistoryViewQueries {
  /* One query class for several statements; classId selects the statement, its tables and its name. */
  public class HistoryQuery(
    public val transacter: TransacterImpl,
    public val query: Any?,
    mapper: (SqlCursor) -> Any,
    public val classId: Int,
  ) : Query<Any>(mapper) {
    /**
     * AnimehistoryViewQueries with an episode url selects classId 3, the animehistory lookup by
     * episode url.
     */
    public constructor(
      queries: AnimehistoryViewQueries,
      episodeUrl: String,
      mapper: HistoryQueriesLambda,
    ) : this(queries, episodeUrl, mapper, 3)

    /**
     * HistoryQueries with a chapter url selects classId 2, the history row joined to its chapter
     * by url.
     */
    public constructor(
      queries: HistoryQueries,
      chapterUrl: String,
      mapper: HistoryQueriesLambda,
    ) : this(queries, chapterUrl, mapper, 2)

    /**
     * This constructor and the next both take SourcesQueries and a String, so overload resolution
     * rests only on the mapper's static type. MangasQueriesLambda gives classId 1, chapter by url,
     * and AnimesQueriesLambda gives 5, episode by url.
     */
    public constructor(
      queries: SourcesQueries,
      chapterUrl: String,
      mapper: MangasQueriesLambda,
    ) : this(queries, chapterUrl, mapper, 1)

    public constructor(
      queries: SourcesQueries,
      episodeUrl: String,
      mapper: AnimesQueriesLambda,
    ) : this(queries, episodeUrl, mapper, 5)

    /**
     * Each table list here must match the one in removeListener for the same classId, or a removed
     * listener stays registered on the tables left out.
     */
    override fun addListener(listener: Query.Listener) {
      when (classId) {
        0 -> transacter.driver.addListener("history", "mangas", "chapters", listener = listener)
        1 -> transacter.driver.addListener("chapters", listener = listener)
        2 -> transacter.driver.addListener("history", "chapters", listener = listener)
        3 -> transacter.driver.addListener("animehistory", "episodes", listener = listener)
        4 -> transacter.driver.addListener("animes", listener = listener)
        5 -> transacter.driver.addListener("episodes", listener = listener)
        else -> transacter.driver.addListener("animehistory", "animes", "episodes", listener = listener)
      }
    }

    /**
     * Mirrors addListener table for table, so a listener is detached from every table it was
     * attached to.
     */
    override fun removeListener(listener: Query.Listener) {
      when (classId) {
        0 -> transacter.driver.removeListener("history", "mangas", "chapters", listener = listener)
        1 -> transacter.driver.removeListener("chapters", listener = listener)
        2 -> transacter.driver.removeListener("history", "chapters", listener = listener)
        3 -> transacter.driver.removeListener("animehistory", "episodes", listener = listener)
        4 -> transacter.driver.removeListener("animes", listener = listener)
        5 -> transacter.driver.removeListener("episodes", listener = listener)
        else -> transacter.driver.removeListener("animehistory", "animes", "episodes", listener = listener)
      }
    }

    /**
     * Each branch declares one parameter and binds index 0 from query. If query's type does not
     * suit the branch, the cast throws ClassCastException, for example a String given where
     * classId 4 expects a Long.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        when (classId) {
      // Keeps only rows with readAt above 0 whose chapter equals maxReadAtChapterId, newest first.
      // The pattern wraps query in percent signs, so query "one" matches any title containing
      // "one".
      0 -> transacter.driver.executeQuery(
        1322715042,
        "SELECT\nid,\nmangaId,\nchapterId,\ntitle,\nthumbnailUrl,\nsource,\nfavorite,\ncover_last_modified,\nchapterNumber,\nreadAt,\nreadDuration\nFROM historyView\nWHERE historyView.readAt > 0\nAND maxReadAtChapterId = historyView.chapterId\nAND lower(historyView.title) LIKE ('%' || ? || '%')\nORDER BY readAt DESC",
        mapper,
        1,
      ) {
        bindString(0, query as String?)
      }
      1 -> transacter.driver.executeQuery(
        894958589,
        "SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing\nFROM chapters\nWHERE url = ?",
        mapper,
        1,
      ) {
        bindString(0, query as String?)
      }
      2 -> transacter.driver.executeQuery(
        -1242519287,
        "SELECT\nH._id,\nH.chapter_id,\nH.last_read,\nH.time_read\nFROM history H\nJOIN chapters C\nON H.chapter_id = C._id\nWHERE C.url = ? AND C._id = H.chapter_id",
        mapper,
        1,
      ) {
        bindString(0, query as String?)
      }
      3 -> transacter.driver.executeQuery(
        -267350809,
        "SELECT\nH._id,\nH.episode_id,\nH.last_seen\nFROM animehistory H\nJOIN episodes EP\nON H.episode_id = EP._id\nWHERE EP.url = ? AND EP._id = H.episode_id",
        mapper,
        1,
      ) {
        bindString(0, query as String?)
      }
      // The identifier is null because the SQL text changes with the value. A null query renders
      // "parent_id IS ?", which matches rows without a parent; query 7L renders "parent_id = ?"
      // and finds children of 7.
      4 -> transacter.driver.executeQuery(
        null,
        "\n    |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified\n    |FROM animes\n    |WHERE parent_id ${if (query == null) "IS" else "="} ?\n    ".trimMargin(),
        mapper,
        1,
      ) {
        bindLong(0, query as Long?)
      }
      5 -> transacter.driver.executeQuery(
        -1218363107,
        "SELECT episodes._id, episodes.anime_id, episodes.url, episodes.name, episodes.scanlator, episodes.seen, episodes.bookmark, episodes.last_second_seen, episodes.total_seconds, episodes.episode_number, episodes.source_order, episodes.date_fetch, episodes.date_upload, episodes.last_modified_at, episodes.version, episodes.is_syncing, episodes.summary, episodes.preview_url, episodes.fillermark\nFROM episodes\nWHERE url = ?",
        mapper,
        1,
      ) {
        bindString(0, query as String?)
      }
      else -> transacter.driver.executeQuery(
        -1645150232,
        "SELECT\nid,\nanimeId,\nepisodeId,\ntitle,\nthumbnailUrl,\nsource,\nfavorite,\ncover_last_modified,\nepisodeNumber,\nseenAt\nFROM animehistoryView\nWHERE animehistoryView.seenAt > 0\nAND maxSeenAtEpisodeId = animehistoryView.episodeId\nAND lower(animehistoryView.title) LIKE ('%' || ? || '%')\nORDER BY seenAt DESC",
        mapper,
        1,
      ) {
        // Any classId outside 0 to 5 lands here. It binds the title search text for
        // animehistoryView and keeps rows with seenAt above 0 whose episode equals
        // maxSeenAtEpisodeId, newest first.
        bindString(0, query as String?)
      }
    }

    /**
     * Names use the form file.sq:label and the same classId mapping as execute, so the text shows
     * which statement an instance runs.
     */
    override fun toString(): String = when (classId) {
      0 -> "historyView.sq:history"
      1 -> "chapters.sq:getChapterByUrl"
      2 -> "history.sq:getHistoryByChapterUrl"
      3 -> "animehistory.sq:getHistoryByEpisodeUrl"
      4 -> "animes.sq:getChildrenByParentId"
      5 -> "episodes.sq:getEpisodeByUrl"
      else -> "animehistoryView.sq:animehistory"
    }
  }
}
