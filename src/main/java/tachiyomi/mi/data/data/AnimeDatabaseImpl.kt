/*
 * Defines the SQLite database behind the anime library, together with the schema object that
 * builds or upgrades its layout. One class exposes generated query objects that all share a single
 * driver. A nested schema object either builds the newest layout from scratch or upgrades an older
 * file one version at a time. Building runs in a fixed order: tables, then views that stack on
 * each other, then indexes and triggers, then two seed rows. Upgrading splits the version range at
 * registered callbacks and runs migrateSteps for each slice. Triggers created on both paths keep
 * last_modified_at, favorite_modified_at and version columns current on writes, and the is_syncing
 * flag gates the version counters.
 */
package tachiyomi.mi.data.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.Mangas
import data.SourcesQueries
import dalsatra.AnimesQueries
import tachiyomi.mi.data.AnimeDatabase
import view.AnimehistoryViewQueries

/**
 * Binds every query accessor to the same AndroidSqliteDriver, so all of them run on one connection
 * and can share transactions opened through the inherited TransacterImpl. The two adapters go to
 * the query classes built with an adapter argument. Each property built from SourcesQueries takes
 * a plain integer in that place, and the integers passed are all different, from 7 to 14.
 */
internal class AnimeDatabaseImpl(
    driver: AndroidSqliteDriver,
    animehistoryAdapter: Mangas.Adapter,
    animesAdapter: Mangas.Adapter
) : TransacterImpl(driver), AnimeDatabase {
    /**
     * Every property is initialised when the object is constructed. Creating an AnimeDatabaseImpl
     * therefore allocates all of these query objects at once, even if a caller only ever uses one
     * of them.
     */
    override val anime_syncQueries: SourcesQueries = SourcesQueries(driver, 7)

    /**
     * animedeletableViewQueries, animelibViewQueries, animesQueries and animeseasonsViewQueries
     * are four separate AnimesQueries instances built from the same driver and animesAdapter. They
     * share the connection but not the instance.
     */
    override val animedeletableViewQueries: AnimesQueries = AnimesQueries(driver, animesAdapter)

    /**
     * animehistoryQueries and animehistoryViewQueries are two distinct AnimehistoryViewQueries
     * objects created from identical arguments. Both receive animehistoryAdapter and the shared
     * driver.
     */
    override val animehistoryQueries: AnimehistoryViewQueries = AnimehistoryViewQueries(driver, animehistoryAdapter)

    override val animehistoryViewQueries: AnimehistoryViewQueries = AnimehistoryViewQueries(driver, animehistoryAdapter)

    override val animelibViewQueries: AnimesQueries = AnimesQueries(driver, animesAdapter)

    override val animesQueries: AnimesQueries = AnimesQueries(driver, animesAdapter)

    override val animes_categoriesQueries: SourcesQueries = SourcesQueries(driver, 8)

    override val animeseasonsViewQueries: AnimesQueries = AnimesQueries(driver, animesAdapter)

    override val animesourcesQueries: SourcesQueries = SourcesQueries(driver, 9)

    /**
     * animeupdatesViewQueries is typed and built as SourcesQueries with an integer argument, the
     * same way as the other SourcesQueries properties, rather than with an adapter.
     */
    override val animeupdatesViewQueries: SourcesQueries = SourcesQueries(driver, 14)

    override val categoriesQueries: SourcesQueries = SourcesQueries(driver, 10)

    override val custom_buttonsQueries: SourcesQueries = SourcesQueries(driver, 11)

    override val episodesQueries: SourcesQueries = SourcesQueries(driver, 12)

    override val extension_reposQueries: SourcesQueries = SourcesQueries(driver, 13)

    /**
     * The schema SQLDelight uses for this database. Its Android driver compares version with the
     * version stored in the database file. It calls create for a new file and migrate when the
     * stored version is lower. Changing a statement in create without a matching migrateSteps
     * block and a higher version would leave upgraded installs on a different layout from fresh
     * ones.
     */
    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // An upgrade to this target ends with the block guarded by 135, which moves the schema
        // from 135 to 136.
        override val version: Long
            get() = 136

        // Meant for an empty database. Every statement but one uses plain CREATE without IF NOT
        // EXISTS, so running this on a populated file fails at the first table that already
        // exists. Each execute passes a null identifier, so the driver keeps no cached statement
        // for it, and passes 0 bound parameters. Statements run in dependency order: views come
        // after the tables and views they read.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // UNIQUE (anime_id, sync_id) ON CONFLICT REPLACE makes an insert for an existing pair
            // delete the old row and store the new one. For example, inserting anime 5 with
            // sync_id 2 twice leaves one row holding the second values. SQLite accepts the foreign
            // key to animes even though that table is created below. The cascade removes sync rows
            // when their anime is deleted, provided the connection enforces foreign keys.
            driver.execute(null, """
                |CREATE TABLE anime_sync(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    anime_id INTEGER NOT NULL,
                |    sync_id INTEGER NOT NULL,
                |    remote_id INTEGER NOT NULL,
                |    library_id INTEGER,
                |    title TEXT NOT NULL,
                |    last_episode_seen REAL NOT NULL,
                |    total_episodes INTEGER NOT NULL,
                |    status INTEGER NOT NULL,
                |    score REAL NOT NULL,
                |    remote_url TEXT NOT NULL,
                |    start_date INTEGER NOT NULL,
                |    finish_date INTEGER NOT NULL,
                |    private INTEGER DEFAULT 0 NOT NULL,
                |    UNIQUE (anime_id, sync_id) ON CONFLICT REPLACE,
                |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                |    ON DELETE CASCADE
                |)
                """.trimMargin(), 0)
            // episode_id is UNIQUE, so each episode has at most one history row, and last_seen
            // holds a single time per episode. The cascade deletes the history row together with
            // its episode.
            driver.execute(null, """
                |CREATE TABLE animehistory(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    episode_id INTEGER NOT NULL UNIQUE,
                |    last_seen INTEGER,
                |    FOREIGN KEY(episode_id) REFERENCES episodes (_id)
                |    ON DELETE CASCADE
                |)
                """.trimMargin(), 0)
            // The column list matches what the migration steps build up to: the base columns from
            // step 114, then the columns added by steps 121 through 134, in the same order.
            // Keeping that order matters because the views select M.*, so fresh and upgraded
            // databases expose columns at the same positions. parent_id links a season row to its
            // parent row. fetch_type chooses which statistics the library views report. version
            // and is_syncing feed the sync triggers.
            driver.execute(null, """
                |CREATE TABLE animes(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    source INTEGER NOT NULL,
                |    url TEXT NOT NULL,
                |    artist TEXT,
                |    author TEXT,
                |    description TEXT,
                |    genre TEXT,
                |    title TEXT NOT NULL,
                |    status INTEGER NOT NULL,
                |    thumbnail_url TEXT,
                |    favorite INTEGER NOT NULL,
                |    last_update INTEGER,
                |    next_update INTEGER,
                |    initialized INTEGER NOT NULL,
                |    viewer INTEGER NOT NULL,
                |    episode_flags INTEGER NOT NULL,
                |    cover_last_modified INTEGER NOT NULL,
                |    date_added INTEGER NOT NULL,
                |    update_strategy INTEGER NOT NULL DEFAULT 0,
                |    calculate_interval INTEGER DEFAULT 0 NOT NULL,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    favorite_modified_at INTEGER,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0,
                |    fetch_type INTEGER NOT NULL DEFAULT 1,
                |    parent_id INTEGER,
                |    season_flags INTEGER NOT NULL,
                |    season_number REAL NOT NULL,
                |    season_source_order INTEGER NOT NULL,
                |    background_url TEXT,
                |    background_last_modified INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            // Each row links one anime to one category, and deleting either side removes the link
            // through its cascade. animelibView left-joins this table, so an anime linked to n
            // categories appears there n times, once per category_id.
            driver.execute(null, """
                |CREATE TABLE animes_categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    anime_id INTEGER NOT NULL,
                |    category_id INTEGER NOT NULL,
                |    FOREIGN KEY(category_id) REFERENCES categories (_id)
                |    ON DELETE CASCADE,
                |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                |    ON DELETE CASCADE
                |)
                """.trimMargin(), 0)
            // Holds a language and a name per source _id. Step 117 creates the same layout for
            // upgraded databases.
            driver.execute(null, """
                |CREATE TABLE animesources(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    lang TEXT NOT NULL,
                |    name TEXT NOT NULL
                |)
                """.trimMargin(), 0)
            // hidden defaults to 0, so inserts that leave it out create visible categories; the
            // system category seeded at the end of create is one of them.
            driver.execute(null, """
                |CREATE TABLE categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    sort INTEGER NOT NULL,
                |    flags INTEGER NOT NULL,
                |    hidden INTEGER NOT NULL DEFAULT 0
                |)
                """.trimMargin(), 0)
            // Each button stores three script texts: content, longPressContent and onStartup.
            // isFavorite and sortIndex are plain integers whose meaning lies with the code that
            // reads them. The seed statement near the end of create puts button 1 here.
            driver.execute(null, """
                |CREATE TABLE custom_buttons (
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    isFavorite INTEGER NOT NULL,
                |    sortIndex INTEGER NOT NULL,
                |    content TEXT NOT NULL,
                |    longPressContent TEXT NOT NULL,
                |    onStartup TEXT NOT NULL
                |)
                """.trimMargin(), 0)
            // seen, bookmark and fillermark are integer flags that episodestatsView sums. The sums
            // count episodes only while each flag holds 0 or 1. last_second_seen and total_seconds
            // hold playback position. fillermark is NOT NULL with no default in this definition,
            // so inserts on a fresh database must supply it. The cascade removes episodes when
            // their anime is deleted.
            driver.execute(null, """
                |CREATE TABLE episodes(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    anime_id INTEGER NOT NULL,
                |    url TEXT NOT NULL,
                |    name TEXT NOT NULL,
                |    scanlator TEXT,
                |    seen INTEGER NOT NULL,
                |    bookmark INTEGER NOT NULL,
                |    last_second_seen INTEGER NOT NULL,
                |    total_seconds INTEGER NOT NULL,
                |    episode_number REAL NOT NULL,
                |    source_order INTEGER NOT NULL,
                |    date_fetch INTEGER NOT NULL,
                |    date_upload INTEGER NOT NULL,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0,
                |    summary TEXT,
                |    preview_url TEXT,
                |    fillermark INTEGER NOT NULL,
                |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                |    ON DELETE CASCADE
                |)
                """.trimMargin(), 0)
            // base_url is the primary key and signing_key_fingerprint is UNIQUE, so two
            // repositories may share neither value. An insert repeating either fails with a
            // constraint error unless the statement states a conflict clause.
            driver.execute(null, """
                |CREATE TABLE extension_repos (
                |    base_url TEXT NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    short_name TEXT,
                |    website TEXT NOT NULL,
                |    signing_key_fingerprint TEXT UNIQUE NOT NULL
                |)
                """.trimMargin(), 0)
            // Lists only rows with favorite 0 and no parent, so season rows, which have parent_id
            // set, never appear here on their own. fetch_type is returned so the caller can tell
            // two kinds of row apart, as the library views do. Rows whose figures come from child
            // seasons have 0; rows with their own episodes have 1.
            driver.execute(null, """
                |CREATE VIEW animedeletableView AS
                |SELECT
                |    M._id,
                |    M.source,
                |    M.fetch_type
                |FROM animes AS M
                |WHERE M.favorite = 0
                |AND M.parent_id IS NULL
                """.trimMargin(), 0)
            // Returns one row per history entry, joined to its episode and anime, plus per-anime
            // maximum columns from the grouped subquery. In SQLite a bare column next to a single
            // MAX() takes its value from the row holding that maximum. That makes
            // maxSeenAtEpisodeId the most recently seen episode of the anime. Example: episodes 10
            // and 11 of one anime seen at 100 and 200 give both history rows maxSeenAt 200 and
            // maxSeenAtEpisodeId 11. Callers can then keep only the newest entry per anime.
            driver.execute(null, """
                |CREATE VIEW animehistoryView AS
                |SELECT
                |    animehistory._id AS id,
                |    animes._id AS animeId,
                |    episodes._id AS episodeId,
                |    animes.title,
                |    animes.thumbnail_url AS thumbnailUrl,
                |    animes.source,
                |    animes.favorite,
                |    animes.cover_last_modified,
                |    episodes.episode_number AS episodeNumber,
                |    animehistory.last_seen AS seenAt,
                |    max_last_seen.last_seen AS maxSeenAt,
                |    max_last_seen.episode_id AS maxSeenAtEpisodeId
                |FROM animes
                |JOIN episodes
                |ON animes._id = episodes.anime_id
                |JOIN animehistory
                |ON episodes._id = animehistory.episode_id
                |JOIN (
                |    SELECT episodes.anime_id,episodes._id AS episode_id, MAX(animehistory.last_seen) AS last_seen
                |    FROM episodes JOIN animehistory
                |    ON episodes._id = animehistory.episode_id
                |    GROUP BY episodes.anime_id
                |) AS max_last_seen
                |ON episodes.anime_id = max_last_seen.anime_id
                """.trimMargin(), 0)
            // The LEFT JOIN keeps episodes that have no history, so every anime with at least one
            // episode gets a row here. lastSeen is NULL when none of its episodes has history, and
            // the views built on this one turn that into 0 with coalesce.
            driver.execute(null, """
                |CREATE VIEW animehistorystatsView AS
                |SELECT
                |    episodes.anime_id,
                |    max(ah.last_seen) AS lastSeen
                |FROM episodes
                |LEFT JOIN animehistory AS ah ON episodes._id = ah.episode_id
                |GROUP BY episodes.anime_id
                """.trimMargin(), 0)
            // Restricted to favorites and to episodes whose date_fetch is strictly greater than
            // the anime's date_added, so episodes fetched at the moment an entry was added are
            // left out. Example: an anime added at 1000 with episodes fetched at 1000 and 1500
            // lists only the second. Rows come back newest fetch first.
            driver.execute(null, """
                |CREATE VIEW animeupdatesView AS
                |SELECT
                |    animes._id AS animeId,
                |    animes.title AS animeTitle,
                |    episodes._id AS episodeId,
                |    episodes.name AS episodeName,
                |    episodes.scanlator,
                |    episodes.seen,
                |    episodes.bookmark,
                |    episodes.fillermark,
                |    episodes.last_second_seen,
                |    episodes.total_seconds AS totalSeconds,
                |    animes.source,
                |    animes.favorite,
                |    animes.thumbnail_url AS thumbnailUrl,
                |    animes.cover_last_modified AS coverLastModified,
                |    episodes.date_upload AS dateUpload,
                |    episodes.date_fetch AS datefetch
                |FROM animes JOIN episodes
                |ON animes._id = episodes.anime_id
                |WHERE favorite = 1
                |AND date_fetch > date_added
                |ORDER BY date_fetch DESC
                """.trimMargin(), 0)
            // Groups all episodes by anime: count(*) gives the total, and the sums count set
            // flags. An anime with no episodes has no group and so no row, which is why the outer
            // views wrap these columns in coalesce. Example: three episodes with seen 1, 1, 0 and
            // one bookmark give total 3, seenCount 2 and bookmarkCount 1.
            driver.execute(null, """
                |CREATE VIEW episodestatsView AS
                |SELECT
                |    episodes.anime_id,
                |    count(*) AS total,
                |    sum(seen) AS seenCount,
                |    coalesce(max(episodes.date_upload), 0) AS latestUpload,
                |    coalesce(max(episodes.date_fetch), 0) AS fetchedAt,
                |    sum(episodes.bookmark) AS bookmarkCount,
                |    sum(episodes.fillermark) AS fillermarkCount
                |FROM episodes
                |GROUP BY episodes.anime_id
                """.trimMargin(), 0)
            // Aggregates child seasons per parent_id, reading each child's figures from the two
            // stats views created just above. A child counts in fully_seen_seasons only when its
            // fetch_type is 1 and its total equals its seenCount. A child with no episodes has
            // both coalesced to 0, so it counts as fully seen. Example: a parent with seasons at
            // 12 of 12 and 8 of 10 seen gets child_count 2 and fully_seen_seasons 1. The
            // latest-upload, fetch and seen columns are maxima over the children; bookmarks and
            // fillermarks are sums.
            driver.execute(null,
                    """CREATE VIEW animeseasonstatsView AS
SELECT
    season.parent_id,
    count(*) AS child_count,
    sum(CASE WHEN season.fetch_type = 1 AND
                 coalesce(ES.total, 0) = coalesce(ES.seenCount, 0)
            THEN 1 ELSE 0 END) AS fully_seen_seasons,
    max(coalesce(ES.latestUpload, 0)) AS max_latest_upload,
    max(coalesce(ES.fetchedAt, 0)) AS max_fetched_at,
    max(coalesce(AHS.lastSeen, 0)) AS max_last_seen,
    sum(coalesce(ES.bookmarkCount, 0)) AS total_bookmarks,
    sum(coalesce(ES.fillermarkCount, 0)) AS total_fillermarks
FROM animes season
LEFT JOIN episodestatsView ES ON season._id = ES.anime_id
LEFT JOIN animehistorystatsView AHS ON season._id = AHS.anime_id
WHERE season.parent_id IS NOT NULL
GROUP BY season.parent_id
"""
                        .trimIndent()
                ,
                0)
            // Lists favorites with figures chosen by fetch_type. A value of 1 takes the anime's
            // own episode and history stats; 0 takes the aggregated child seasons from
            // animeseasonstatsView. Any other value leaves these columns NULL, because the CASE
            // expressions have no ELSE. An anime with no category link gets one row with category
            // 0, the system category seeded below. Example: a favorite with fetch_type 0 and three
            // seasons reports totalCount 3, a count of seasons rather than of episodes.
            driver.execute(null,
                    """CREATE VIEW animelibView AS
SELECT
    M.*,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.total, 0)
        WHEN 0 THEN coalesce(ASS.child_count, 0)
    END AS totalCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.seenCount, 0)
        WHEN 0 THEN coalesce(ASS.fully_seen_seasons, 0)
    END AS seenCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.latestUpload, 0)
        WHEN 0 THEN coalesce(ASS.max_latest_upload, 0)
    END AS latestUpload,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.fetchedAt, 0)
        WHEN 0 THEN coalesce(ASS.max_fetched_at, 0)
    END AS episodeFetchedAt,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(AHS.lastSeen, 0)
        WHEN 0 THEN coalesce(ASS.max_last_seen, 0)
    END AS lastSeen,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.bookmarkCount, 0)
        WHEN 0 THEN coalesce(ASS.total_bookmarks, 0)
    END AS bookmarkCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.fillermarkCount, 0)
        WHEN 0 THEN coalesce(ASS.total_fillermarks, 0)
    END AS fillermarkCount,
    coalesce(MC.category_id, 0) AS category
FROM animes M
LEFT JOIN episodestatsView AS ES ON M._id = ES.anime_id
LEFT JOIN animehistorystatsView AS AHS ON M._id = AHS.anime_id
LEFT JOIN animes_categories AS MC ON MC.anime_id = M._id
LEFT JOIN animeseasonstatsView AS ASS ON M._id = ASS.parent_id
WHERE M.favorite = 1
"""
                        .trimIndent()
                ,
                0)
            // Computes the same statistics as animelibView but selects every row that has a
            // parent, favorite or not, and has no category column, so it never repeats a row per
            // category. A season whose own fetch_type is 0 takes its figures from its own children
            // through animeseasonstatsView.
            driver.execute(null,
                    """CREATE VIEW animeseasonsView AS
SELECT
    M.*,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.total, 0)
        WHEN 0 THEN coalesce(ASS.child_count, 0)
    END AS totalCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.seenCount, 0)
        WHEN 0 THEN coalesce(ASS.fully_seen_seasons, 0)
    END AS seenCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.latestUpload, 0)
        WHEN 0 THEN coalesce(ASS.max_latest_upload, 0)
    END AS latestUpload,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.fetchedAt, 0)
        WHEN 0 THEN coalesce(ASS.max_fetched_at, 0)
    END AS episodeFetchedAt,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(AHS.lastSeen, 0)
        WHEN 0 THEN coalesce(ASS.max_last_seen, 0)
    END AS lastSeen,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.bookmarkCount, 0)
        WHEN 0 THEN coalesce(ASS.total_bookmarks, 0)
    END AS bookmarkCount,
    CASE M.fetch_type
        WHEN 1 THEN coalesce(ES.fillermarkCount, 0)
        WHEN 0 THEN coalesce(ASS.total_fillermarks, 0)
    END AS fillermarkCount
FROM animes AS M
LEFT JOIN episodestatsView AS ES
ON M._id = ES.anime_id
LEFT JOIN animehistorystatsView AS AHS
ON M._id = AHS.anime_id
LEFT JOIN animeseasonstatsView AS ASS
ON M._id = ASS.parent_id
WHERE M.parent_id IS NOT NULL
"""
                        .trimIndent()
                ,
                0)
            // Steps 114 and 115 drop and recreate an index under this same name, so renaming it
            // here alone would leave fresh and upgraded databases with differently named indexes.
            driver.execute(null, """
                |CREATE INDEX animehistory_history_episode_id_index ON animehistory(episode_id)
                """.trimMargin(), 0)
            // A partial index that covers only rows with favorite = 1, which is the filter used by
            // animelibView and animeupdatesView. Rows with favorite 0 take no space in it.
            driver.execute(null, """
                |CREATE INDEX animelib_favorite_index ON animes(favorite) WHERE favorite = 1
                """.trimMargin(), 0)
            // Not unique, so two animes rows may share a url. The index speeds up lookups by url.
            driver.execute(null, """
                |CREATE INDEX animes_url_index ON animes(url)
                """.trimMargin(), 0)
            // This index and the fetch_type index below back the parent_id joins and fetch_type
            // filtering in the season views. Step 133 creates both for upgraded databases.
            driver.execute(null, """
                |CREATE INDEX animes_parent_id ON animes(parent_id)
                """.trimMargin(), 0)
            driver.execute(null, """
                |CREATE INDEX animes_fetch_type ON animes(fetch_type)
                """.trimMargin(), 0)
            // Fires whenever an UPDATE names the favorite column in its SET list, even if the
            // value stays the same. It stamps favorite_modified_at with Unix seconds from
            // strftime('%s','now'). That function returns text, which the INTEGER column affinity
            // stores as an integer.
            driver.execute(null, """
                |CREATE TRIGGER update_last_favorite_at_animes
                |AFTER UPDATE OF favorite ON animes
                |BEGIN
                |  UPDATE animes
                |  SET favorite_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
                """.trimMargin(), 0)
            // Stamps last_modified_at after any update of an animes row, including updates issued
            // by the other triggers. Its own UPDATE does not fire it again, because SQLite keeps
            // recursive triggers off unless the connection turns them on.
            driver.execute(null, """
                |CREATE TRIGGER update_last_modified_at_animes
                |AFTER UPDATE ON animes
                |FOR EACH ROW
                |BEGIN
                |  UPDATE animes
                |  SET last_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
                """.trimMargin(), 0)
            // Bumps version only when the updated row has is_syncing 0 and its url, description or
            // favorite changed, so writes made while a row is syncing leave version alone. Because
            // != yields NULL when either side is NULL, a description changing to or from NULL does
            // not count. Example: setting favorite from 0 to 1 on a row with is_syncing 0 and
            // version 4 leaves version 5.
            driver.execute(null, """
                |CREATE TRIGGER update_anime_version AFTER UPDATE ON animes
                |BEGIN
                |    UPDATE animes SET version = version + 1
                |    WHERE _id = new._id AND new.is_syncing = 0 AND (
                |        new.url != old.url OR
                |        new.description != old.description OR
                |        new.favorite != old.favorite
                |    );
                |END
                """.trimMargin(), 0)
            // Adding a category link bumps the linked anime's version unless that anime has
            // is_syncing set. The subquery reads the flag from animes because rows in
            // animes_categories carry no such column. Example: linking anime 3, with is_syncing 0
            // and version 2, to any category leaves it at version 3.
            driver.execute(null, """
                |CREATE TRIGGER insert_anime_category_update_version AFTER INSERT ON animes_categories
                |BEGIN
                |    UPDATE animes
                |    SET version = version + 1
                |    WHERE _id = new.anime_id AND (SELECT is_syncing FROM animes WHERE _id = new.anime_id) = 0;
                |END
                """.trimMargin(), 0)
            // Aborts any DELETE on a category whose _id is 0 or below, so the system category
            // seeded with _id 0 survives. RAISE(ABORT) undoes the current statement's changes and
            // returns the message to the caller as an error. This is the only statement in create
            // written with IF NOT EXISTS.
            driver.execute(null, """
                |CREATE TRIGGER IF NOT EXISTS system_category_delete_trigger BEFORE DELETE
                |ON categories
                |BEGIN SELECT CASE
                |    WHEN old._id <= 0 THEN
                |        RAISE(ABORT, "System category can't be deleted")
                |    END;
                |END
                """.trimMargin(), 0)
            driver.execute(null, """
                |CREATE INDEX episodes_anime_id_index ON episodes(anime_id)
                """.trimMargin(), 0)
            // A partial index that holds only unseen episodes, keyed by anime. Counting or finding
            // the unseen episodes of one anime reads only those entries, and marking an episode
            // seen removes its entry.
            driver.execute(null, """
                |CREATE INDEX episodes_unseen_by_anime_index ON episodes(anime_id, seen) WHERE seen = 0
                """.trimMargin(), 0)
            // Like its animes counterpart, this stamps last_modified_at in Unix seconds after
            // every episode update. That includes the version update made by the trigger below.
            driver.execute(null, """
                |CREATE TRIGGER update_last_modified_at_episodes
                |AFTER UPDATE ON episodes
                |FOR EACH ROW
                |BEGIN
                |  UPDATE episodes
                |  SET last_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
                """.trimMargin(), 0)
            // The WHEN clause limits firing to episodes with is_syncing 0 whose seen, bookmark or
            // last_second_seen changed. The body bumps the episode's version first, then the
            // parent anime's version, but only if the anime itself is not syncing. Example:
            // marking episode 7 of anime 2 seen raises both versions by one, while changing only
            // the episode's name raises neither. The anime update here leaves url, description and
            // favorite unchanged, so update_anime_version adds nothing more.
            driver.execute(null, """
                |CREATE TRIGGER update_episode_and_anime_version AFTER UPDATE ON episodes
                |WHEN new.is_syncing = 0 AND (
                |    new.seen != old.seen OR
                |    new.bookmark != old.bookmark OR
                |    new.last_second_seen != old.last_second_seen
                |)
                |BEGIN
                |    -- Update the episode version
                |    UPDATE episodes SET version = version + 1
                |    WHERE _id = new._id;
                |
                |    -- Update the anime version
                |    UPDATE animes SET version = version + 1
                |    WHERE _id = new.anime_id AND (SELECT is_syncing FROM animes WHERE _id = new.anime_id) = 0;
                |END
                """.trimMargin(), 0)
            // Seeds the system category with _id 0 and sort -1. OR IGNORE leaves an existing row
            // with _id 0 untouched, so repeating the statement changes nothing. The library view
            // coalesces a missing category link to 0, which points at this row.
            driver.execute(null,
                    """INSERT OR IGNORE INTO categories(_id, name, sort, flags) VALUES (0, "", -1, 0)"""
                        .trimIndent()
                ,
                0)
            // Seeds button 1, titled '+85 s'. Its scripts read and change the
            // user-data/current-anime/intro-length property. The startup script hides the button
            // when that length is 0 and otherwise shows it with the length in its title. The
            // Kotlin expression ${'$'} produces a literal dollar sign, so the stored text contains
            // $isPrimary rather than a Kotlin interpolation. OR IGNORE keeps an existing button 1
            // unchanged.
            driver.execute(null,
                    """INSERT OR IGNORE INTO custom_buttons (_id, name, isFavorite, sortIndex, content, longPressContent, onStartup)
VALUES (1, '+85 s', 1, 0, 'local intro_length = mp.get_property_number("user-data/current-anime/intro-length")
talnerio.right_seek_by(intro_length)', 'talnerio.int_picker("Change intro length", "%ds", 0, 255, 1, "user-data/current-anime/intro-length")', 'function update_button(_, length)
  if length ~= nil then
    if length == 0 then
	  talnerio.hide_button()
	  return
	else
	  talnerio.show_button()
	end
    talnerio.set_button_title("+" .. length .. " s")
  end
end

if ${'$'}isPrimary then
  mp.observe_property("user-data/current-anime/intro-length", "number", update_button)
end')"""
                        .trimIndent()
                ,
                0)
            // QueryResult.Unit reports synchronous completion, which matches the
            // QueryResult.Value<Unit> type this schema declares.
            return QueryResult.Unit
        }

        // Called for an existing database whose stored version is below the target. Each
        // AfterVersion callback lets outside code run its block at a chosen point in the chain of
        // steps. The block receives the driver once the schema has moved past the callback's
        // afterVersion.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            // Only callbacks whose afterVersion lies in the half-open range from oldVersion up to
            // newVersion apply, and they run sorted by version. A callback for a version the
            // database has already passed is skipped. Example: upgrading 120 to 136 with callbacks
            // at 110, 125 and 130 keeps 125 and 130.
            val sortedCallbacks = callbacks
                .filter { it.afterVersion in oldVersion until newVersion }
                .sortedBy { it.afterVersion }
            // The steps up to each callback's afterVersion run before it, so a callback sees the
            // schema right after its own afterVersion.
            var lastVersion = oldVersion
            sortedCallbacks.forEach {
                // Example: from 120 with a callback at 125, this runs migrateSteps(120, 126),
                // which applies the blocks guarded by 120 through 125.
                migrateSteps(driver, lastVersion, it.afterVersion + 1)
                // The callback runs on the same driver, between two slices of migrateSteps.
                it.block(driver)
                // The next slice starts at afterVersion + 1, so no block runs twice. The block for
                // 125 already ran in the previous slice, and the next slice's oldVersion of 126
                // fails its guard.
                lastVersion = it.afterVersion + 1
            }
            // Covers whatever is left after the last callback. With no matching callbacks this is
            // the whole range, for example migrateSteps(120, 136).
            return migrateSteps(driver, lastVersion, newVersion)
        }

        // Applies every block N for which oldVersion <= N < newVersion, in ascending N, and each
        // block moves the schema from version N to N + 1. The guards are independent ifs, so a
        // jump from 113 to 136 runs all of them in order, while migrateSteps(126, 126) runs none.
        // Later blocks rely on the columns and tables earlier ones leave behind, so their order
        // must not change.
        private fun migrateSteps(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long
        ): QueryResult.Value<Unit> {
            // An empty or reversed range skips every block and just returns.
            if (oldVersion < newVersion) {
                // Copies date_fetch into date_upload for episodes that had an upload date of 0.
                // Example: an episode with date_upload 0 and date_fetch 5000 ends up with both set
                // to 5000.
                if (oldVersion <= 113 && newVersion > 113) {
                    driver.execute(null, """
                        |UPDATE episodes
                        |SET date_upload = date_fetch
                        |WHERE date_upload = 0
                        """.trimMargin(), 0)
                }

                // Rebuilds six tables: animes, categories, episodes, animehistory,
                // animes_categories and anime_sync. For each, it renames the table to a temp name,
                // creates the new layout and copies the named columns across. It then recreates
                // indexes and the history view and drops the temp tables. Any column not named in
                // a copy's SELECT is lost with its temp table.
                if (oldVersion <= 114 && newVersion > 114) {
                    // The indexes are dropped first because SQLite keeps an index's name when its
                    // table is renamed. Leaving them in place would make the CREATE INDEX
                    // statements later in this block fail on a name that already exists.
                    driver.execute(null, """DROP INDEX IF EXISTS episodes_anime_id_index""",
                            0)
                    driver.execute(null, """DROP INDEX IF EXISTS episodes_unseen_by_anime_index""",
                            0)
                    driver.execute(null,
                            """DROP INDEX IF EXISTS animehistory_history_episode_id_index""", 0)
                    driver.execute(null, """DROP INDEX IF EXISTS library_favorite_index""", 0)
                    driver.execute(null, """DROP INDEX IF EXISTS animes_url_index""", 0)
                    // The INSERT ... SELECT statements below have no column list, so values fill
                    // the new table by position. Each SELECT therefore names its columns in
                    // exactly the new table's order.
                    driver.execute(null, """ALTER TABLE animes RENAME TO anime_temp""", 0)
                    driver.execute(null, """
                        |CREATE TABLE animes(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    source INTEGER NOT NULL,
                        |    url TEXT NOT NULL,
                        |    artist TEXT,
                        |    author TEXT,
                        |    description TEXT,
                        |    genre TEXT,
                        |    title TEXT NOT NULL,
                        |    status INTEGER NOT NULL,
                        |    thumbnail_url TEXT,
                        |    favorite INTEGER NOT NULL,
                        |    last_update INTEGER,
                        |    next_update INTEGER,
                        |    initialized INTEGER NOT NULL,
                        |    viewer INTEGER NOT NULL,
                        |    episode_flags INTEGER NOT NULL,
                        |    cover_last_modified INTEGER NOT NULL,
                        |    date_added INTEGER NOT NULL
                        |)
                        """.trimMargin(), 0)
                    // Row ids are copied unchanged, so foreign keys in the other tables keep
                    // pointing at the same _id values.
                    driver.execute(null, """
                        |INSERT INTO animes
                        |SELECT _id,source,url,artist,author,description,genre,title,status,thumbnail_url,favorite,last_update,next_update,initialized,viewer,episode_flags,cover_last_modified,date_added
                        |FROM anime_temp
                        """.trimMargin(), 0)
                    driver.execute(null, """ALTER TABLE categories RENAME TO categories_temp""", 0)
                    // The new categories layout has only four columns; step 125 adds hidden later.
                    driver.execute(null, """
                        |CREATE TABLE categories(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    name TEXT NOT NULL,
                        |    sort INTEGER NOT NULL,
                        |    flags INTEGER NOT NULL
                        |)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |INSERT INTO categories
                        |SELECT _id,name,sort,flags
                        |FROM categories_temp
                        """.trimMargin(), 0)
                    driver.execute(null, """ALTER TABLE episodes RENAME TO episodes_temp""", 0)
                    // The rebuilt episodes table has no last_modified_at, version, is_syncing,
                    // summary, preview_url or fillermark yet; steps 126, 127 and 134 add them.
                    driver.execute(null, """
                        |CREATE TABLE episodes(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    anime_id INTEGER NOT NULL,
                        |    url TEXT NOT NULL,
                        |    name TEXT NOT NULL,
                        |    scanlator TEXT,
                        |    seen INTEGER NOT NULL,
                        |    bookmark INTEGER NOT NULL,
                        |    last_second_seen INTEGER NOT NULL,
                        |    total_seconds INTEGER NOT NULL,
                        |    episode_number REAL NOT NULL,
                        |    source_order INTEGER NOT NULL,
                        |    date_fetch INTEGER NOT NULL,
                        |    date_upload INTEGER NOT NULL,
                        |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                        |    ON DELETE CASCADE
                        |)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |INSERT INTO episodes
                        |SELECT _id,anime_id,url,name,scanlator,seen,bookmark,last_second_seen,total_seconds,episode_number,source_order,date_fetch,date_upload
                        |FROM episodes_temp
                        """.trimMargin(), 0)
                    // At this version the history columns keep their animehistory_ prefix and the
                    // extra animehistory_time_seen column; step 115 reshapes the table again.
                    driver.execute(null, """ALTER TABLE animehistory RENAME TO animehistory_temp""",
                            0)
                    driver.execute(null, """
                        |CREATE TABLE animehistory(
                        |    animehistory_id INTEGER NOT NULL PRIMARY KEY,
                        |    animehistory_episode_id INTEGER NOT NULL UNIQUE,
                        |    animehistory_last_seen INTEGER,
                        |    animehistory_time_seen INTEGER,
                        |    FOREIGN KEY(animehistory_episode_id) REFERENCES episodes (_id)
                        |    ON DELETE CASCADE
                        |)
                        """.trimMargin(), 0)
                    // Reads the prefixed columns from animehistory_temp, so the table being
                    // replaced must already use those names at this version.
                    driver.execute(null, """
                        |INSERT INTO animehistory
                        |SELECT animehistory_id, animehistory_episode_id, animehistory_last_seen, animehistory_time_seen
                        |FROM animehistory_temp
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """ALTER TABLE animes_categories RENAME TO animes_categories_temp""", 0)
                    driver.execute(null, """
                        |CREATE TABLE animes_categories(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    anime_id INTEGER NOT NULL,
                        |    category_id INTEGER NOT NULL,
                        |    FOREIGN KEY(category_id) REFERENCES categories (_id)
                        |    ON DELETE CASCADE,
                        |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                        |    ON DELETE CASCADE
                        |)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |INSERT INTO animes_categories
                        |SELECT _id, anime_id, category_id
                        |FROM animes_categories_temp
                        """.trimMargin(), 0)
                    // anime_sync is copied without the private column, which step 130 adds.
                    driver.execute(null, """ALTER TABLE anime_sync RENAME TO anime_sync_temp""", 0)
                    driver.execute(null, """
                        |CREATE TABLE anime_sync(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    anime_id INTEGER NOT NULL,
                        |    sync_id INTEGER NOT NULL,
                        |    remote_id INTEGER NOT NULL,
                        |    library_id INTEGER,
                        |    title TEXT NOT NULL,
                        |    last_episode_seen REAL NOT NULL,
                        |    total_episodes INTEGER NOT NULL,
                        |    status INTEGER NOT NULL,
                        |    score REAL NOT NULL,
                        |    remote_url TEXT NOT NULL,
                        |    start_date INTEGER NOT NULL,
                        |    finish_date INTEGER NOT NULL,
                        |    UNIQUE (anime_id, sync_id) ON CONFLICT REPLACE,
                        |    FOREIGN KEY(anime_id) REFERENCES animes (_id)
                        |    ON DELETE CASCADE
                        |)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |INSERT INTO anime_sync
                        |SELECT _id, anime_id, sync_id, remote_id, library_id, title, last_episode_seen, total_episodes, status, score, remote_url, start_date, finish_date
                        |FROM anime_sync_temp
                        """.trimMargin(), 0)
                    // The indexes are created after the copies, so each one is built once over the
                    // full data rather than updated row by row during the inserts.
                    driver.execute(null, """
                        |CREATE INDEX episodes_anime_id_index ON episodes(anime_id)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE INDEX episodes_unseen_by_anime_index ON episodes(anime_id, seen) WHERE seen = 0
                        """.trimMargin(), 0)
                    // This index is on the prefixed column; step 115 drops it and creates it again
                    // on episode_id.
                    driver.execute(null, """
                        |CREATE INDEX animehistory_history_episode_id_index ON animehistory(animehistory_episode_id)
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE INDEX library_favorite_index ON animes(favorite) WHERE favorite = 1
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE INDEX animes_url_index ON animes(url)
                        """.trimMargin(), 0)
                    // With IF NOT EXISTS, a view of this name that is already present is kept as
                    // it is, and this definition is skipped.
                    driver.execute(null, """
                        |CREATE VIEW IF NOT EXISTS animehistoryView AS
                        |SELECT
                        |animehistory.animehistory_id AS id,
                        |animes._id AS animeId,
                        |episodes._id AS episodeId,
                        |animes.title,
                        |animes.thumbnail_url AS thumbnailUrl,
                        |episodes.episode_number AS episodeNumber,
                        |animehistory.animehistory_last_seen AS seenAt,
                        |max_last_seen.animehistory_last_seen AS maxSeenAt,
                        |max_last_seen.history_episode_id AS maxSeenAtEpisodeId
                        |FROM animes
                        |JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |JOIN animehistory
                        |ON episodes._id = animehistory.animehistory_episode_id
                        |JOIN (
                        |SELECT episodes.anime_id,episodes._id AS history_episode_id, MAX(animehistory.animehistory_last_seen) AS animehistory_last_seen
                        |FROM episodes JOIN animehistory
                        |ON episodes._id = animehistory.animehistory_episode_id
                        |GROUP BY episodes.anime_id
                        |) AS max_last_seen
                        |ON episodes.anime_id = max_last_seen.anime_id
                        """.trimMargin(), 0)
                    // The temp tables are dropped only after every copy that reads them has
                    // finished.
                    driver.execute(null, """DROP TABLE IF EXISTS anime_sync_temp""", 0)
                    driver.execute(null, """DROP TABLE IF EXISTS animes_categories_temp""", 0)
                    driver.execute(null, """DROP TABLE IF EXISTS animehistory_temp""", 0)
                    driver.execute(null, """DROP TABLE IF EXISTS episodes_temp""", 0)
                    driver.execute(null, """DROP TABLE IF EXISTS categories_temp""", 0)
                    driver.execute(null, """DROP TABLE IF EXISTS anime_temp""", 0)
                }

                // Converts animehistory to unprefixed column names, makes last_seen NOT NULL and
                // removes time_seen. The view and index that name the old columns go first. The
                // table is then rebuilt and filled, and the view and index are recreated on the
                // new names.
                if (oldVersion <= 115 && newVersion > 115) {
                    driver.execute(null,
                            """DROP INDEX IF EXISTS animehistory_history_episode_id_index""", 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animehistoryView""", 0)
                    driver.execute(null, """ALTER TABLE animehistory RENAME TO animehistory_temp""",
                            0)
                    driver.execute(null, """
                        |CREATE TABLE animehistory(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    episode_id INTEGER NOT NULL UNIQUE,
                        |    last_seen INTEGER NOT NULL,
                        |    FOREIGN KEY(episode_id) REFERENCES episodes (_id)
                        |    ON DELETE CASCADE
                        |)
                        """.trimMargin(), 0)
                    // coalesce maps a NULL seen time to 0 so the copy satisfies NOT NULL; for
                    // example, a row with animehistory_last_seen NULL arrives with last_seen 0.
                    // Values go by position into _id, episode_id and last_seen.
                    driver.execute(null, """
                        |INSERT INTO animehistory
                        |SELECT animehistory_id, animehistory_episode_id, coalesce(animehistory_last_seen, 0)
                        |FROM animehistory_temp
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE VIEW animehistoryView AS
                        |SELECT
                        |    animehistory._id AS id,
                        |    animes._id AS animeId,
                        |    episodes._id AS episodeId,
                        |    animes.title,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    episodes.episode_number AS episodeNumber,
                        |    animehistory.last_seen AS seenAt,
                        |    max_last_seen.last_seen AS maxSeenAt,
                        |    max_last_seen.episode_id AS maxSeenAtEpisodeId
                        |FROM animes
                        |JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |JOIN animehistory
                        |ON episodes._id = animehistory.episode_id
                        |JOIN (
                        |    SELECT episodes.anime_id,episodes._id AS episode_id, MAX(animehistory.last_seen) AS last_seen
                        |    FROM episodes JOIN animehistory
                        |    ON episodes._id = animehistory.episode_id
                        |    GROUP BY episodes.anime_id
                        |) AS max_last_seen
                        |ON episodes.anime_id = max_last_seen.anime_id
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |CREATE INDEX animehistory_history_episode_id_index ON animehistory(episode_id)
                        """.trimMargin(), 0)
                    // The temp table goes last, after the new view and index exist.
                    driver.execute(null, """DROP TABLE IF EXISTS animehistory_temp""", 0)
                }

                // Drops animehistoryView and creates it again with the same definition step 115
                // uses, so a database that ran 115 ends with an unchanged view.
                if (oldVersion <= 116 && newVersion > 116) {
                    driver.execute(null, """DROP VIEW IF EXISTS animehistoryView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animehistoryView AS
                        |SELECT
                        |    animehistory._id AS id,
                        |    animes._id AS animeId,
                        |    episodes._id AS episodeId,
                        |    animes.title,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    episodes.episode_number AS episodeNumber,
                        |    animehistory.last_seen AS seenAt,
                        |    max_last_seen.last_seen AS maxSeenAt,
                        |    max_last_seen.episode_id AS maxSeenAtEpisodeId
                        |FROM animes
                        |JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |JOIN animehistory
                        |ON episodes._id = animehistory.episode_id
                        |JOIN (
                        |    SELECT episodes.anime_id,episodes._id AS episode_id, MAX(animehistory.last_seen) AS last_seen
                        |    FROM episodes JOIN animehistory
                        |    ON episodes._id = animehistory.episode_id
                        |    GROUP BY episodes.anime_id
                        |) AS max_last_seen
                        |ON episodes.anime_id = max_last_seen.anime_id
                        """.trimMargin(), 0)
                }

                // Uses plain CREATE TABLE, so this step fails if an animesources table already
                // exists.
                if (oldVersion <= 117 && newVersion > 117) {
                    driver.execute(null, """
                        |CREATE TABLE animesources(
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    lang TEXT NOT NULL,
                        |    name TEXT NOT NULL
                        |)
                        """.trimMargin(), 0)
                }

                // Adds source, favorite and cover_last_modified to animehistoryView. The result
                // matches the view that create builds.
                if (oldVersion <= 118 && newVersion > 118) {
                    driver.execute(null, """DROP VIEW IF EXISTS animehistoryView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animehistoryView AS
                        |SELECT
                        |    animehistory._id AS id,
                        |    animes._id AS animeId,
                        |    episodes._id AS episodeId,
                        |    animes.title,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    animes.source,
                        |    animes.favorite,
                        |    animes.cover_last_modified,
                        |    episodes.episode_number AS episodeNumber,
                        |    animehistory.last_seen AS seenAt,
                        |    max_last_seen.last_seen AS maxSeenAt,
                        |    max_last_seen.episode_id AS maxSeenAtEpisodeId
                        |FROM animes
                        |JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |JOIN animehistory
                        |ON episodes._id = animehistory.episode_id
                        |JOIN (
                        |    SELECT episodes.anime_id,episodes._id AS episode_id, MAX(animehistory.last_seen) AS last_seen
                        |    FROM episodes JOIN animehistory
                        |    ON episodes._id = animehistory.episode_id
                        |    GROUP BY episodes.anime_id
                        |) AS max_last_seen
                        |ON episodes.anime_id = max_last_seen.anime_id
                        """.trimMargin(), 0)
                }

                // Creates animeupdatesView for the first time with no DROP before it, so a view
                // already present under this name would make the statement fail.
                if (oldVersion <= 119 && newVersion > 119) {
                    driver.execute(null, """
                        |CREATE VIEW animeupdatesView AS
                        |SELECT
                        |    animes._id AS animeId,
                        |    animes.title AS animeTitle,
                        |    episodes._id AS episodeId,
                        |    episodes.name AS episodeName,
                        |    episodes.scanlator,
                        |    episodes.seen,
                        |    episodes.bookmark,
                        |    animes.source,
                        |    animes.favorite,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    animes.cover_last_modified AS coverLastModified,
                        |    episodes.date_upload AS dateUpload,
                        |    episodes.date_fetch AS datefetch
                        |FROM animes JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |WHERE favorite = 1
                        |AND date_fetch > date_added
                        |ORDER BY date_fetch DESC
                        """.trimMargin(), 0)
                }

                // Gives upgraded databases the system category row with _id 0 and a BEFORE DELETE
                // guard for categories with _id 0 or below. OR IGNORE and IF NOT EXISTS let both
                // statements tolerate a row or trigger that is already present.
                if (oldVersion <= 120 && newVersion > 120) {
                    driver.execute(null,
                            """INSERT OR IGNORE INTO categories(_id, name, sort, flags) VALUES (0, "", -1, 0)"""
                                    .trimIndent(), 0)
                    driver.execute(null, """
                        |CREATE TRIGGER IF NOT EXISTS system_anime_category_delete_trigger BEFORE DELETE
                        |ON categories
                        |BEGIN SELECT CASE
                        |    WHEN old._id <= 0 THEN
                        |        RAISE(ABORT, "System category can't be deleted")
                        |    END;
                        |END
                        """.trimMargin(), 0)
                }

                // SQLite requires a non-null default when adding a NOT NULL column, and existing
                // rows take that default of 0.
                if (oldVersion <= 121 && newVersion > 121) {
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN update_strategy INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                }

                // In this version of animelibView all counts come from one subquery over episodes
                // LEFT JOIN animehistory. animehistory.episode_id is UNIQUE, so the join adds at
                // most one row per episode, and count(*) still counts episodes.
                if (oldVersion <= 122 && newVersion > 122) {
                    driver.execute(null, """DROP VIEW IF EXISTS animelibView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animelibView AS
                        |SELECT
                        |    A.*,
                        |    coalesce(E.total, 0) AS totalCount,
                        |    coalesce(E.seenCount, 0) AS seenCount,
                        |    coalesce(E.latestUpload, 0) AS latestUpload,
                        |    coalesce(E.fetchedAt, 0) AS episodeFetchedAt,
                        |    coalesce(E.lastSeen, 0) AS lastSeen,
                        |    coalesce(E.bookmarkCount, 0) AS bookmarkCount,
                        |    coalesce(AC.category_id, 0) AS category
                        |FROM animes A
                        |LEFT JOIN(
                        |    SELECT
                        |        episodes.anime_id,
                        |        count(*) AS total,
                        |        sum(seen) AS seenCount,
                        |        coalesce(max(episodes.date_upload), 0) AS latestUpload,
                        |        coalesce(max(animehistory.last_seen), 0) AS lastSeen,
                        |        coalesce(max(episodes.date_fetch), 0) AS fetchedAt,
                        |        sum(episodes.bookmark) AS bookmarkCount
                        |    FROM episodes
                        |    LEFT JOIN animehistory
                        |    ON episodes._id = animehistory.episode_id
                        |    GROUP BY episodes.anime_id
                        |) AS E
                        |ON A._id = E.anime_id
                        |LEFT JOIN animes_categories AS AC
                        |ON AC.anime_id = A._id
                        |WHERE A.favorite = 1
                        """.trimMargin(), 0)
                }

                // Adds last_second_seen and totalSeconds to animeupdatesView by dropping and
                // recreating it.
                if (oldVersion <= 123 && newVersion > 123) {
                    driver.execute(null, """DROP VIEW IF EXISTS animeupdatesView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animeupdatesView AS
                        |SELECT
                        |    animes._id AS animeId,
                        |    animes.title AS animeTitle,
                        |    episodes._id AS episodeId,
                        |    episodes.name AS episodeName,
                        |    episodes.scanlator,
                        |    episodes.seen,
                        |    episodes.bookmark,
                        |    episodes.last_second_seen,
                        |    episodes.total_seconds AS totalSeconds,
                        |    animes.source,
                        |    animes.favorite,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    animes.cover_last_modified AS coverLastModified,
                        |    episodes.date_upload AS dateUpload,
                        |    episodes.date_fetch AS datefetch
                        |FROM animes JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |WHERE favorite = 1
                        |AND date_fetch > date_added
                        |ORDER BY date_fetch DESC
                        """.trimMargin(), 0)
                }

                // Existing rows get calculate_interval 0 through the default.
                if (oldVersion <= 124 && newVersion > 124) {
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN calculate_interval INTEGER DEFAULT 0 NOT NULL
                        """.trimMargin(), 0)
                }

                // Existing categories stay visible, because hidden defaults to 0.
                if (oldVersion <= 125 && newVersion > 125) {
                    driver.execute(null, """
                        |ALTER TABLE categories ADD COLUMN hidden INTEGER DEFAULT 0 NOT NULL
                        """.trimMargin(), 0)
                }

                // Adds modification timestamps to animes, animes_categories and episodes. It
                // backfills them and installs the triggers that keep them current.
                if (oldVersion <= 126 && newVersion > 126) {
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN favorite_modified_at INTEGER
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes_categories ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE episodes ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    // Every existing row gets the same value, the current time in Unix seconds at
                    // the moment this statement runs.
                    driver.execute(null, """
                        |UPDATE animes SET last_modified_at = strftime('%s', 'now')
                        """.trimMargin(), 0)
                    // Only favorites get favorite_modified_at; all other rows keep NULL.
                    driver.execute(null, """
                        |UPDATE animes SET favorite_modified_at = strftime('%s', 'now') WHERE favorite = 1
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |UPDATE animes_categories SET last_modified_at = strftime('%s', 'now')
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |UPDATE episodes SET last_modified_at = strftime('%s', 'now')
                        """.trimMargin(), 0)
                    // Each trigger is dropped, if present, before it is created, so the CREATE
                    // TRIGGER statements cannot collide with an older trigger of the same name.
                    driver.execute(null, """DROP TRIGGER IF EXISTS update_last_modified_at_animes""",
                            0)
                    driver.execute(null, """
                        |CREATE TRIGGER update_last_modified_at_animes
                        |AFTER UPDATE ON animes
                        |FOR EACH ROW
                        |BEGIN
                        |  UPDATE animes
                        |  SET last_modified_at = strftime('%s', 'now')
                        |  WHERE _id = new._id;
                        |END
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """DROP TRIGGER IF EXISTS update_favorite_modified_at_animes""", 0)
                    driver.execute(null, """
                        |CREATE TRIGGER update_last_favorited_at_animes
                        |AFTER UPDATE OF favorite ON animes
                        |BEGIN
                        |  UPDATE animes
                        |  SET favorite_modified_at = strftime('%s', 'now')
                        |  WHERE _id = new._id;
                        |END
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP TRIGGER IF EXISTS update_last_modified_at_episodes""",
                            0)
                    driver.execute(null, """
                        |CREATE TRIGGER update_last_modified_at_episodes
                        |AFTER UPDATE ON episodes
                        |FOR EACH ROW
                        |BEGIN
                        |  UPDATE episodes
                        |  SET last_modified_at = strftime('%s', 'now')
                        |  WHERE _id = new._id;
                        |END
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """DROP TRIGGER IF EXISTS update_last_modified_at_animes_categories""",
                            0)
                    // Stamps last_modified_at on a category link whenever that link row is
                    // updated.
                    driver.execute(null, """
                        |CREATE TRIGGER update_last_modified_at_animes_categories
                        |AFTER UPDATE ON animes_categories
                        |FOR EACH ROW
                        |BEGIN
                        |  UPDATE animes_categories
                        |  SET last_modified_at = strftime('%s', 'now')
                        |  WHERE _id = new._id;
                        |END
                        """.trimMargin(), 0)
                }

                // Adds version and is_syncing, both defaulting to 0, to animes and episodes. It
                // then installs the three version triggers with the same bodies that create uses.
                if (oldVersion <= 127 && newVersion > 127) {
                    driver.execute(null, """ALTER TABLE animes ADD COLUMN version INTEGER NOT NULL DEFAULT 0""",
                            0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN is_syncing INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    driver.execute(null, """ALTER TABLE episodes ADD COLUMN version INTEGER NOT NULL DEFAULT 0""",
                            0)
                    driver.execute(null, """
                        |ALTER TABLE episodes ADD COLUMN is_syncing INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP TRIGGER IF EXISTS update_anime_version""", 0)
                    driver.execute(null, """
                        |CREATE TRIGGER update_anime_version AFTER UPDATE ON animes
                        |BEGIN
                        |    UPDATE animes SET version = version + 1
                        |    WHERE _id = new._id AND new.is_syncing = 0 AND (
                        |        new.url != old.url OR
                        |        new.description != old.description OR
                        |        new.favorite != old.favorite
                        |    );
                        |END
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """DROP TRIGGER IF EXISTS update_episode_and_anime_version""", 0)
                    driver.execute(null, """
                        |CREATE TRIGGER update_episode_and_anime_version AFTER UPDATE ON episodes
                        |WHEN new.is_syncing = 0 AND (
                        |    new.seen != old.seen OR
                        |    new.bookmark != old.bookmark OR
                        |    new.last_second_seen != old.last_second_seen
                        |)
                        |BEGIN
                        |    -- Update the episode version
                        |    UPDATE episodes SET version = version + 1
                        |    WHERE _id = new._id;
                        |
                        |    -- Update the anime version
                        |    UPDATE animes SET version = version + 1
                        |    WHERE _id = new.anime_id AND (SELECT is_syncing FROM animes WHERE _id = new.anime_id) = 0;
                        |END
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """DROP TRIGGER IF EXISTS insert_anime_category_update_version""", 0)
                    driver.execute(null, """
                        |CREATE TRIGGER insert_anime_category_update_version AFTER INSERT ON animes_categories
                        |BEGIN
                        |    UPDATE animes
                        |    SET version = version + 1
                        |    WHERE _id = new.anime_id AND (SELECT is_syncing FROM animes WHERE _id = new.anime_id) = 0;
                        |END
                        """.trimMargin(), 0)
                }

                // Creates extension_repos with the same definition as create.
                if (oldVersion <= 128 && newVersion > 128) {
                    driver.execute(null, """
                        |CREATE TABLE extension_repos (
                        |    base_url TEXT NOT NULL PRIMARY KEY,
                        |    name TEXT NOT NULL,
                        |    short_name TEXT,
                        |    website TEXT NOT NULL,
                        |    signing_key_fingerprint TEXT UNIQUE NOT NULL
                        |)
                        """.trimMargin(), 0)
                }

                // Creates custom_buttons and seeds button 1 with the same statement create runs.
                if (oldVersion <= 129 && newVersion > 129) {
                    driver.execute(null, """
                        |CREATE TABLE custom_buttons (
                        |    _id INTEGER NOT NULL PRIMARY KEY,
                        |    name TEXT NOT NULL,
                        |    isFavorite INTEGER NOT NULL,
                        |    sortIndex INTEGER NOT NULL,
                        |    content TEXT NOT NULL,
                        |    longPressContent TEXT NOT NULL,
                        |    onStartup TEXT NOT NULL
                        |)
                        """.trimMargin(), 0)
                    driver.execute(null,
                            """INSERT OR IGNORE INTO custom_buttons (_id, name, isFavorite, sortIndex, content, longPressContent, onStartup)
VALUES (1, '+85 s', 1, 0, 'local intro_length = mp.get_property_number("user-data/current-anime/intro-length")
talnerio.right_seek_by(intro_length)', 'talnerio.int_picker("Change intro length", "%ds", 0, 255, 1, "user-data/current-anime/intro-length")', 'function update_button(_, length)
  if length ~= nil then
    if length == 0 then
	  talnerio.hide_button()
	  return
	else
	  talnerio.show_button()
	end
    talnerio.set_button_title("+" .. length .. " s")
  end
end

if ${'$'}isPrimary then
  mp.observe_property("user-data/current-anime/intro-length", "number", update_button)
end')"""
                                    .trimIndent(), 0)
                }

                // Existing sync rows get private 0 through the default.
                if (oldVersion <= 130 && newVersion > 130) {
                    driver.execute(null, """
                        |ALTER TABLE anime_sync ADD COLUMN private INTEGER DEFAULT 0 NOT NULL
                        """.trimMargin(), 0)
                }

                // Adds the season columns. fetch_type defaults to 1, parent_id stays NULL, and
                // season_number defaults to -1.0 for existing rows. The stats views are then split
                // out and rebuilt, so the library and season views can build on them.
                if (oldVersion <= 131 && newVersion > 131) {
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN fetch_type INTEGER NOT NULL DEFAULT 1
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN parent_id INTEGER
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN season_flags INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN season_number REAL NOT NULL DEFAULT -1.0
                        """.trimMargin(), 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN season_source_order INTEGER NOT NULL DEFAULT 0
                        """.trimMargin(), 0)
                    // Each view is dropped if present before it is created, which replaces any
                    // older definition of the same name.
                    driver.execute(null, """DROP VIEW IF EXISTS episodestatsView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW episodestatsView AS
                        |SELECT
                        |    e.anime_id,
                        |    count(*) AS total,
                        |    sum(seen) AS seenCount,
                        |    coalesce(max(e.date_upload), 0) AS latestUpload,
                        |    coalesce(max(e.date_fetch), 0) AS fetchedAt,
                        |    sum(e.bookmark) AS bookmarkCount
                        |FROM episodes e
                        |GROUP BY e.anime_id
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animehistorystatsView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animehistorystatsView AS
                        |SELECT
                        |    e.anime_id,
                        |    max(eh.last_seen) AS lastSeen
                        |FROM episodes e
                        |LEFT JOIN animehistory AS eh ON e._id = eh.episode_id
                        |GROUP BY e.anime_id
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animelibView""", 0)
                    // This version computes each parent's figures with a separate correlated
                    // subquery per column, and each subquery scans that parent's children. Step
                    // 133 replaces them with a single join on animeseasonstatsView.
                    driver.execute(null, """
                        |CREATE VIEW animelibView AS
                        |SELECT
                        |    A.*,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(ESA.total, 0)
                        |        WHEN 0 THEN (SELECT count(*) FROM animes WHERE parent_id = A._id)
                        |    END AS totalCount,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(ESA.seenCount, 0)
                        |        WHEN 0 THEN (
                        |            SELECT count(*)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = A._id
                        |              AND season.fetch_type = 1
                        |              AND coalesce(season_stats.total, 0) = coalesce(season_stats.seenCount, 0)
                        |        )
                        |    END AS seenCount,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(ESA.latestUpload, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(season_stats.latestUpload), 0)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = A._id
                        |        )
                        |    END AS latestUpload,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(ESA.fetchedAt, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(season_stats.fetchedAt), 0)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = A._id
                        |        )
                        |    END AS episodeFetchedAt,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(AHSA.lastSeen, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(child_history.lastSeen), 0)
                        |            FROM animes season
                        |            LEFT JOIN animehistorystatsView child_history ON season._id = child_history.anime_id
                        |            WHERE season.parent_id = A._id
                        |        )
                        |    END AS lastSeen,
                        |    CASE A.fetch_type
                        |        WHEN 1 THEN coalesce(ESA.bookmarkCount, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(sum(season_stats.bookmarkCount), 0)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = A._id
                        |        )
                        |        ELSE 0
                        |    END AS bookmarkCount,
                        |    coalesce(MCA.category_id, 0) AS category
                        |FROM animes A
                        |LEFT JOIN episodestatsView AS ESA
                        |ON A._id = ESA.anime_id
                        |LEFT JOIN animehistorystatsView AS AHSA
                        |ON A._id = AHSA.anime_id
                        |LEFT JOIN animes_categories AS MCA
                        |ON MCA.anime_id = A._id
                        |WHERE A.favorite = 1
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animeseasonsView""", 0)
                    // Mirrors the animelibView above, but for rows that have a parent_id and with
                    // no category column.
                    driver.execute(null, """
                        |CREATE VIEW animeseasonsView AS
                        |SELECT
                        |    SA.*,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(ESSA.total, 0)
                        |        WHEN 0 THEN (SELECT count(*) FROM animes WHERE parent_id = SA._id)
                        |    END AS totalCount,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(ESSA.seenCount, 0)
                        |        WHEN 0 THEN (
                        |            SELECT count(*)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = SA._id
                        |              AND season.fetch_type = 1
                        |              AND coalesce(season_stats.total, 0) = coalesce(season_stats.seenCount, 0)
                        |        )
                        |    END AS seenCount,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(ESSA.latestUpload, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(season_stats.latestUpload), 0)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = SA._id
                        |        )
                        |    END AS latestUpload,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(ESSA.fetchedAt, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(season_stats.fetchedAt), 0)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = SA._id
                        |        )
                        |    END AS episodeFetchedAt,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(AHSSA.lastSeen, 0)
                        |        WHEN 0 THEN (
                        |            SELECT coalesce(max(child_history.lastSeen), 0)
                        |            FROM animes season
                        |            LEFT JOIN animehistorystatsView child_history ON season._id = child_history.anime_id
                        |            WHERE season.parent_id = SA._id
                        |        )
                        |    END AS lastSeen,
                        |    CASE SA.fetch_type
                        |        WHEN 1 THEN coalesce(ESSA.bookmarkCount, 0)
                        |        WHEN 0 THEN (
                        |            SELECT sum(season_stats.bookmarkCount)
                        |            FROM animes season
                        |            LEFT JOIN episodestatsView season_stats ON season._id = season_stats.anime_id
                        |            WHERE season.parent_id = SA._id
                        |        )
                        |    END AS bookmarkCount
                        |FROM animes AS SA
                        |LEFT JOIN episodestatsView AS ESSA
                        |ON SA._id = ESSA.anime_id
                        |LEFT JOIN animehistorystatsView AS AHSSA
                        |ON SA._id = AHSSA.anime_id
                        |WHERE SA.parent_id IS NOT NULL
                        """.trimMargin(), 0)
                    // Recreates animedeletableView so that it leaves out rows with a parent as
                    // well as favorites.
                    driver.execute(null, """DROP VIEW IF EXISTS animedeletableView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animedeletableView AS
                        |SELECT
                        |    A._id,
                        |    A.source,
                        |    A.fetch_type
                        |FROM animes AS A
                        |WHERE A.favorite = 0
                        |AND A.parent_id IS NULL
                        """.trimMargin(), 0)
                }

                // Remaps stored fetch_type values: 2 becomes 1, 1 becomes 0 and 0 becomes 1.
                // Example: a row that step 131 gave the default 1 ends with 0.
                if (oldVersion <= 132 && newVersion > 132) {
                    driver.execute(null, """
                        |UPDATE animes
                        |SET fetch_type = CASE fetch_type
                        |    WHEN 2 THEN 1
                        |    WHEN 1 THEN 0
                        |    WHEN 0 THEN 1
                        |END
                        """.trimMargin(), 0)
                }

                // Drops the parent_id and fetch_type indexes if present and creates them again.
                // Then it replaces the correlated subqueries in animelibView with a join on a
                // grouped per-parent view.
                if (oldVersion <= 133 && newVersion > 133) {
                    driver.execute(null, """DROP INDEX IF EXISTS animes_parent_id""", 0)
                    driver.execute(null, """DROP INDEX IF EXISTS animes_fetch_type""", 0)
                    driver.execute(null, """CREATE INDEX animes_parent_id ON animes(parent_id)""", 0)
                    driver.execute(null, """CREATE INDEX animes_fetch_type ON animes(fetch_type)""", 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animeseasonstatsView""", 0)
                    // Computes every per-parent aggregate in one grouped pass. The animelibView
                    // below then joins it once instead of running a subquery per column.
                    driver.execute(null, """
                        |CREATE VIEW animeseasonstatsView AS
                        |SELECT
                        |    season.parent_id,
                        |    count(*) AS child_count,
                        |    sum(CASE WHEN season.fetch_type = 1 AND
                        |                 coalesce(ES.total, 0) = coalesce(ES.seenCount, 0)
                        |            THEN 1 ELSE 0 END) AS fully_seen_seasons,
                        |    max(coalesce(ES.latestUpload, 0)) AS max_latest_upload,
                        |    max(coalesce(ES.fetchedAt, 0)) AS max_fetched_at,
                        |    max(coalesce(AHS.lastSeen, 0)) AS max_last_seen,
                        |    sum(coalesce(ES.bookmarkCount, 0)) AS total_bookmarks
                        |FROM animes season
                        |LEFT JOIN episodestatsView ES ON season._id = ES.anime_id
                        |LEFT JOIN animehistorystatsView AHS ON season._id = AHS.anime_id
                        |WHERE season.parent_id IS NOT NULL
                        |GROUP BY season.parent_id
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animelibView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animelibView AS
                        |SELECT
                        |    M.*,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.total, 0)
                        |        WHEN 0 THEN coalesce(ASS.child_count, 0)
                        |    END AS totalCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.seenCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.fully_seen_seasons, 0)
                        |    END AS seenCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.latestUpload, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_latest_upload, 0)
                        |    END AS latestUpload,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.fetchedAt, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_fetched_at, 0)
                        |    END AS episodeFetchedAt,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(AHS.lastSeen, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_last_seen, 0)
                        |    END AS lastSeen,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.bookmarkCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.total_bookmarks, 0)
                        |    END AS bookmarkCount,
                        |    coalesce(MC.category_id, 0) AS category
                        |FROM animes M
                        |LEFT JOIN episodestatsView AS ES ON M._id = ES.anime_id
                        |LEFT JOIN animehistorystatsView AS AHS ON M._id = AHS.anime_id
                        |LEFT JOIN animes_categories AS MC ON MC.anime_id = M._id
                        |LEFT JOIN animeseasonstatsView AS ASS ON M._id = ASS.parent_id
                        |WHERE M.favorite = 1
                        """.trimMargin(), 0)
                }

                // Adds episode summary, preview_url and fillermark, plus the two background
                // columns on animes. It then rebuilds every view that reports counts, so
                // fillermark totals flow from episodestatsView through animeseasonstatsView into
                // animelibView and animeseasonsView.
                if (oldVersion <= 134 && newVersion > 134) {
                    driver.execute(null, """ALTER TABLE episodes ADD COLUMN summary TEXT""", 0)
                    driver.execute(null, """ALTER TABLE episodes ADD COLUMN preview_url TEXT""", 0)
                    driver.execute(null, """
                        |ALTER TABLE episodes ADD COLUMN fillermark INTEGER DEFAULT 0 NOT NULL
                        """.trimMargin(), 0)
                    // background_last_modified defaults to 0 for existing rows, and background_url
                    // stays NULL.
                    driver.execute(null, """ALTER TABLE animes ADD COLUMN background_url TEXT""", 0)
                    driver.execute(null, """
                        |ALTER TABLE animes ADD COLUMN background_last_modified INTEGER DEFAULT 0 NOT NULL
                        """.trimMargin(), 0)
                    // Adds episodes.fillermark to animeupdatesView, which makes it match the view
                    // create builds.
                    driver.execute(null, """DROP VIEW IF EXISTS animeupdatesView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animeupdatesView AS
                        |SELECT
                        |    animes._id AS animeId,
                        |    animes.title AS animeTitle,
                        |    episodes._id AS episodeId,
                        |    episodes.name AS episodeName,
                        |    episodes.scanlator,
                        |    episodes.seen,
                        |    episodes.bookmark,
                        |    episodes.fillermark,
                        |    episodes.last_second_seen,
                        |    episodes.total_seconds AS totalSeconds,
                        |    animes.source,
                        |    animes.favorite,
                        |    animes.thumbnail_url AS thumbnailUrl,
                        |    animes.cover_last_modified AS coverLastModified,
                        |    episodes.date_upload AS dateUpload,
                        |    episodes.date_fetch AS datefetch
                        |FROM animes JOIN episodes
                        |ON animes._id = episodes.anime_id
                        |WHERE favorite = 1
                        |AND date_fetch > date_added
                        |ORDER BY date_fetch DESC
                        """.trimMargin(), 0)
                    // The stats views are rebuilt in dependency order: episodestatsView first,
                    // then animeseasonstatsView, which reads its new fillermarkCount, then the two
                    // views built on both.
                    driver.execute(null, """DROP VIEW IF EXISTS episodestatsView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW episodestatsView AS
                        |SELECT
                        |    e.anime_id,
                        |    count(*) AS total,
                        |    sum(seen) AS seenCount,
                        |    coalesce(max(e.date_upload), 0) AS latestUpload,
                        |    coalesce(max(e.date_fetch), 0) AS fetchedAt,
                        |    sum(e.bookmark) AS bookmarkCount,
                        |    sum(e.fillermark) AS fillermarkCount
                        |FROM episodes e
                        |GROUP BY e.anime_id
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animeseasonstatsView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animeseasonstatsView AS
                        |SELECT
                        |    season.parent_id,
                        |    count(*) AS child_count,
                        |    sum(CASE WHEN season.fetch_type = 1 AND
                        |                 coalesce(ES.total, 0) = coalesce(ES.seenCount, 0)
                        |            THEN 1 ELSE 0 END) AS fully_seen_seasons,
                        |    max(coalesce(ES.latestUpload, 0)) AS max_latest_upload,
                        |    max(coalesce(ES.fetchedAt, 0)) AS max_fetched_at,
                        |    max(coalesce(AHS.lastSeen, 0)) AS max_last_seen,
                        |    sum(coalesce(ES.bookmarkCount, 0)) AS total_bookmarks,
                        |    sum(coalesce(ES.fillermarkCount, 0)) AS total_fillermarks
                        |FROM animes season
                        |LEFT JOIN episodestatsView ES ON season._id = ES.anime_id
                        |LEFT JOIN animehistorystatsView AHS ON season._id = AHS.anime_id
                        |WHERE season.parent_id IS NOT NULL
                        |GROUP BY season.parent_id
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animelibView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animelibView AS
                        |SELECT
                        |    M.*,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.total, 0)
                        |        WHEN 0 THEN coalesce(ASS.child_count, 0)
                        |    END AS totalCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.seenCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.fully_seen_seasons, 0)
                        |    END AS seenCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.latestUpload, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_latest_upload, 0)
                        |    END AS latestUpload,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.fetchedAt, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_fetched_at, 0)
                        |    END AS episodeFetchedAt,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(AHS.lastSeen, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_last_seen, 0)
                        |    END AS lastSeen,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.bookmarkCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.total_bookmarks, 0)
                        |    END AS bookmarkCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.fillermarkCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.total_fillermarks, 0)
                        |    END AS fillermarkCount,
                        |    coalesce(MC.category_id, 0) AS category
                        |FROM animes M
                        |LEFT JOIN episodestatsView AS ES ON M._id = ES.anime_id
                        |LEFT JOIN animehistorystatsView AS AHS ON M._id = AHS.anime_id
                        |LEFT JOIN animes_categories AS MC ON MC.anime_id = M._id
                        |LEFT JOIN animeseasonstatsView AS ASS ON M._id = ASS.parent_id
                        |WHERE M.favorite = 1
                        """.trimMargin(), 0)
                    driver.execute(null, """DROP VIEW IF EXISTS animeseasonsView""", 0)
                    driver.execute(null, """
                        |CREATE VIEW animeseasonsView AS
                        |SELECT
                        |    M.*,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.total, 0)
                        |        WHEN 0 THEN coalesce(ASS.child_count, 0)
                        |    END AS totalCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.seenCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.fully_seen_seasons, 0)
                        |    END AS seenCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.latestUpload, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_latest_upload, 0)
                        |    END AS latestUpload,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.fetchedAt, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_fetched_at, 0)
                        |    END AS episodeFetchedAt,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(AHS.lastSeen, 0)
                        |        WHEN 0 THEN coalesce(ASS.max_last_seen, 0)
                        |    END AS lastSeen,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.bookmarkCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.total_bookmarks, 0)
                        |    END AS bookmarkCount,
                        |    CASE M.fetch_type
                        |        WHEN 1 THEN coalesce(ES.fillermarkCount, 0)
                        |        WHEN 0 THEN coalesce(ASS.total_fillermarks, 0)
                        |    END AS fillermarkCount
                        |FROM animes AS M
                        |LEFT JOIN episodestatsView AS ES
                        |ON M._id = ES.anime_id
                        |LEFT JOIN animehistorystatsView AS AHS
                        |ON M._id = AHS.anime_id
                        |LEFT JOIN animeseasonstatsView AS ASS
                        |ON M._id = ASS.parent_id
                        |WHERE M.parent_id IS NOT NULL
                        """.trimMargin(), 0)
                }

                // Sets fetch_type to 1 on every animes row. After this step every entry reports
                // its own episode statistics in the library views, and the branch for 0 applies
                // only to rows changed later. Example: a parent left at 0 by step 132 returns to
                // 1.
                if (oldVersion <= 135 && newVersion > 135) {
                    driver.execute(null, """
                        |UPDATE animes
                        |SET fetch_type = 1
                        """.trimMargin(), 0)
                }
            }

            // Returned whether or not any block ran.
            return QueryResult.Unit
        }
    }
}
