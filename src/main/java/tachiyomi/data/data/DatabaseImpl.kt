/*
 * Defines the SQLDelight database for a manga library: the class exposes one query object per
 * table or view over a shared driver, and the nested Schema either builds the current layout
 * (version 33) in one pass or upgrades an older file through numbered steps. mangas is the central
 * table; chapters, excluded_scanlators, manga_sync and mangas_categories hang off it, and history
 * hangs off chapters. Three views join these tables into history, library and update listings.
 * Triggers keep modification timestamps and version counters current, and they skip the version
 * bump while is_syncing is set. A new file gets create only, while an existing file gets migrate
 * from its stored version up to 33.
 */
package tachiyomi.data.data

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import data.CategoriesQueries
import data.ChaptersQueries
import data.Excluded_scanlatorsQueries
import data.Extension_reposQueries
import data.History
import data.HistoryQueries
import data.HistoryViewQueries
import data.LibraryViewQueries
import data.Manga_syncQueries
import data.Mangas
import data.Mangas_categoriesQueries
import data.MangasQueries
import data.SourcesQueries
import data.UpdatesViewQueries

import tachiyomi.data.Database

/**
 * Each query property is built once, in the constructor, against the same driver.
 * TransacterImpl(driver) supplies SQLDelight's transaction methods, so callers can group calls
 * across several query objects in one transaction on this object.
 */
internal class DatabaseImpl(
    driver: SqlDriver,
    historyAdapter: History.Adapter,
    mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver), Database {
    /**
     * Query objects for tables with no custom column types take only the driver. Those that read
     * history or mangas columns also take the matching adapter passed to this constructor.
     */
    override val categoriesQueries: CategoriesQueries = CategoriesQueries(driver)

    override val chaptersQueries: ChaptersQueries = ChaptersQueries(driver)

    override val excluded_scanlatorsQueries: Excluded_scanlatorsQueries = Excluded_scanlatorsQueries(driver)

    override val extension_reposQueries: Extension_reposQueries = Extension_reposQueries(driver)

    /**
     * historyQueries and historyViewQueries receive the same historyAdapter instance, so any
     * change to how that adapter maps columns affects both the table queries and the view queries.
     */
    override val historyQueries: HistoryQueries = HistoryQueries(driver, historyAdapter)

    override val historyViewQueries: HistoryViewQueries = HistoryViewQueries(driver, historyAdapter)

    /**
     * mangasQueries and libraryViewQueries share mangasAdapter. This fits the schema below, where
     * libraryView selects M.* and so returns every mangas column ahead of its own aggregate
     * columns.
     */
    override val mangasQueries: MangasQueries = MangasQueries(driver, mangasAdapter)

    override val libraryViewQueries: LibraryViewQueries = LibraryViewQueries(driver, mangasAdapter)

    override val manga_syncQueries: Manga_syncQueries = Manga_syncQueries(driver)

    override val mangas_categoriesQueries: Mangas_categoriesQueries = Mangas_categoriesQueries(driver)

    override val sourcesQueries: SourcesQueries = SourcesQueries(driver)

    override val updatesViewQueries: UpdatesViewQueries = UpdatesViewQueries(driver)

    /**
     * Schema has two entry points. create writes the final layout directly, and migrate replays
     * the steps in migrateSteps. A fresh install never runs a migration step, so a schema change
     * needs a new guarded step in migrateSteps, the same change in create, and version raised by
     * one.
     */
    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // The highest step in migrateSteps is guarded by lastVersion <= 32 && newVersion > 32. An
        // upgrade to 33 therefore ends with that step, because step k is what moves a file from
        // version k to k + 1.
        override val version: Long
            get() = 33

        // Each statement is passed with a null identifier and zero parameters, and they run in
        // order: tables, views, triggers and indexes, then the seed category row. chapters is
        // created before the mangas table it references. SQLite checks foreign keys only when rows
        // change, not when a table is created, so the order among the tables does not matter. The
        // views come after every table they read.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // hidden defaults to 0 for every category. Rows whose _id is 0 or below are protected
            // from deletion by system_category_delete_trigger, created further down.
            driver.execute(null, """
                |CREATE TABLE categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    sort INTEGER NOT NULL,
                |    flags INTEGER NOT NULL,
                |    hidden INTEGER NOT NULL DEFAULT 0
                |)
            """.trimMargin(), 0)
            // Deleting a manga removes its chapters through ON DELETE CASCADE, and the history FK
            // removes those chapters' history in turn. Both cascades apply only when the
            // connection enforces foreign keys. last_modified_at, version and is_syncing all start
            // at 0 and are then maintained by the chapter triggers below.
            driver.execute(null, """
                |CREATE TABLE chapters(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    url TEXT NOT NULL,
                |    name TEXT NOT NULL,
                |    scanlator TEXT,
                |    read INTEGER NOT NULL,
                |    bookmark INTEGER NOT NULL,
                |    last_page_read INTEGER NOT NULL,
                |    chapter_number REAL NOT NULL,
                |    source_order INTEGER NOT NULL,
                |    date_fetch INTEGER NOT NULL,
                |    date_upload INTEGER NOT NULL,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                |    ON DELETE CASCADE
                |)
            """.trimMargin(), 0)
            // There is no primary key and no unique constraint, so the same (manga_id, scanlator)
            // pair can be stored twice. libraryView still counts correctly: a chapter that matches
            // any exclusion row is filtered out, rather than multiplied, by its WHERE ... IS NULL
            // test.
            driver.execute(null, """
                |CREATE TABLE excluded_scanlators(
                |    manga_id INTEGER NOT NULL,
                |    scanlator TEXT NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                |    ON DELETE CASCADE
                |)
            """.trimMargin(), 0)
            // A repo is keyed by base_url. Because signing_key_fingerprint is UNIQUE, inserting a
            // second repo with a different base_url but the same fingerprint fails with a
            // constraint error.
            driver.execute(null, """
                |CREATE TABLE extension_repos (
                |    base_url TEXT NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    short_name TEXT,
                |    website TEXT NOT NULL,
                |    signing_key_fingerprint TEXT UNIQUE NOT NULL
                |)
            """.trimMargin(), 0)
            // The UNIQUE constraint on chapter_id allows at most one history row per chapter. This
            // keeps the chapter-to-history joins in historyView and libraryView from producing
            // more than one row per chapter, so count(*) there counts chapters. last_read may be
            // NULL, but time_read may not.
            driver.execute(null, """
                |CREATE TABLE history(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    chapter_id INTEGER NOT NULL UNIQUE,
                |    last_read INTEGER,
                |    time_read INTEGER NOT NULL,
                |    FOREIGN KEY(chapter_id) REFERENCES chapters (_id)
                |    ON DELETE CASCADE
                |)
            """.trimMargin(), 0)
            // Because of UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE, inserting a second row
            // for the same manga and sync_id deletes the existing row and keeps the new one, so a
            // plain INSERT acts as an upsert for that pair. private defaults to 0.
            driver.execute(null, """
                |CREATE TABLE manga_sync(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    sync_id INTEGER NOT NULL,
                |    remote_id INTEGER NOT NULL,
                |    library_id INTEGER,
                |    title TEXT NOT NULL,
                |    last_chapter_read REAL NOT NULL,
                |    total_chapters INTEGER NOT NULL,
                |    status INTEGER NOT NULL,
                |    score REAL NOT NULL,
                |    remote_url TEXT NOT NULL,
                |    start_date INTEGER NOT NULL,
                |    finish_date INTEGER NOT NULL,
                |    private INTEGER DEFAULT 0 NOT NULL,
                |    UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                |    ON DELETE CASCADE
                |)
            """.trimMargin(), 0)
            // favorite = 1 decides whether a manga appears in libraryView and updatesView.
            // date_added is compared with chapter fetch times in updatesView. favorite_modified_at
            // stays NULL until the favorite trigger sets it, and version and is_syncing drive the
            // version triggers.
            driver.execute(null, """
                |CREATE TABLE mangas(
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
                |    chapter_flags INTEGER NOT NULL,
                |    cover_last_modified INTEGER NOT NULL,
                |    date_added INTEGER NOT NULL,
                |    update_strategy INTEGER NOT NULL DEFAULT 0,
                |    calculate_interval INTEGER DEFAULT 0 NOT NULL,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    favorite_modified_at INTEGER,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0
                |)
            """.trimMargin(), 0)
            // Nothing makes (manga_id, category_id) unique. A manga in two categories has two rows
            // here and therefore two rows in libraryView, one for each category. Deleting either
            // the manga or the category removes the link when foreign keys are enforced.
            driver.execute(null, """
                |CREATE TABLE mangas_categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    category_id INTEGER NOT NULL,
                |    FOREIGN KEY(category_id) REFERENCES categories (_id)
                |    ON DELETE CASCADE,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                |    ON DELETE CASCADE
                |)
            """.trimMargin(), 0)
            // Stores lang and name per _id. No foreign key ties this table to mangas.source, so
            // deleting a source row leaves mangas untouched.
            driver.execute(null, """
                |CREATE TABLE sources(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    lang TEXT NOT NULL,
                |    name TEXT NOT NULL
                |)
            """.trimMargin(), 0)
            // Produces one row per history entry, joined to its chapter and manga. The subquery
            // groups history by manga, and SQLite fills the bare chapters._id column from the row
            // holding the MAX. For example, if chapter A was read at 100 and chapter B at 200,
            // both rows for that manga show maxReadAt 200 and maxReadAtChapterId B. A manga with
            // no history produces no rows.
            driver.execute(null, """
                |CREATE VIEW historyView AS
                |SELECT
                |    history._id AS id,
                |    mangas._id AS mangaId,
                |    chapters._id AS chapterId,
                |    mangas.title,
                |    mangas.thumbnail_url AS thumbnailUrl,
                |    mangas.source,
                |    mangas.favorite,
                |    mangas.cover_last_modified,
                |    chapters.chapter_number AS chapterNumber,
                |    history.last_read AS readAt,
                |    history.time_read AS readDuration,
                |    max_last_read.last_read AS maxReadAt,
                |    max_last_read.chapter_id AS maxReadAtChapterId
                |FROM mangas
                |JOIN chapters
                |ON mangas._id = chapters.manga_id
                |JOIN history
                |ON chapters._id = history.chapter_id
                |JOIN (
                |    SELECT chapters.manga_id,chapters._id AS chapter_id, MAX(history.last_read) AS last_read
                |    FROM chapters JOIN history
                |    ON chapters._id = history.chapter_id
                |    GROUP BY chapters.manga_id
                |) AS max_last_read
                |ON chapters.manga_id = max_last_read.manga_id
            """.trimMargin(), 0)
            // Lists favorites only, with per-manga chapter totals that leave out chapters whose
            // scanlator is excluded for that manga. For example, take 10 chapters, 3 of them from
            // an excluded scanlator, with 4 of the remaining 7 read: totalCount is 7 and readCount
            // is 4. A chapter with a NULL scanlator never equals an exclusion row, so it is always
            // counted. A manga with no counted chapters gets 0 in every aggregate, and a manga
            // with no category gets category 0.
            driver.execute(null, """
                |CREATE VIEW libraryView AS
                |SELECT
                |    M.*,
                |    coalesce(C.total, 0) AS totalCount,
                |    coalesce(C.readCount, 0) AS readCount,
                |    coalesce(C.latestUpload, 0) AS latestUpload,
                |    coalesce(C.fetchedAt, 0) AS chapterFetchedAt,
                |    coalesce(C.lastRead, 0) AS lastRead,
                |    coalesce(C.bookmarkCount, 0) AS bookmarkCount,
                |    coalesce(MC.category_id, 0) AS category
                |FROM mangas M
                |LEFT JOIN(
                |    SELECT
                |        chapters.manga_id,
                |        count(*) AS total,
                |        sum(read) AS readCount,
                |        coalesce(max(chapters.date_upload), 0) AS latestUpload,
                |        coalesce(max(history.last_read), 0) AS lastRead,
                |        coalesce(max(chapters.date_fetch), 0) AS fetchedAt,
                |        sum(chapters.bookmark) AS bookmarkCount
                |    FROM chapters
                |    LEFT JOIN excluded_scanlators
                |    ON chapters.manga_id = excluded_scanlators.manga_id
                |    AND chapters.scanlator = excluded_scanlators.scanlator
                |    LEFT JOIN history
                |    ON chapters._id = history.chapter_id
                |    WHERE excluded_scanlators.scanlator IS NULL
                |    GROUP BY chapters.manga_id
                |) AS C
                |ON M._id = C.manga_id
                |LEFT JOIN mangas_categories AS MC
                |ON MC.manga_id = M._id
                |WHERE M.favorite = 1
            """.trimMargin(), 0)
            // Lists chapters of favorite manga that were fetched after the manga was added, newest
            // fetch first. For example, with date_added 1000, a chapter fetched at 900 is left out
            // and one fetched at 1500 is listed. favorite and date_added exist only in mangas and
            // date_fetch only in chapters, so the unqualified names here resolve without
            // ambiguity.
            driver.execute(null, """
                |CREATE VIEW updatesView AS
                |SELECT
                |    mangas._id AS mangaId,
                |    mangas.title AS mangaTitle,
                |    chapters._id AS chapterId,
                |    chapters.name AS chapterName,
                |    chapters.scanlator,
                |    chapters.read,
                |    chapters.bookmark,
                |    chapters.last_page_read,
                |    mangas.source,
                |    mangas.favorite,
                |    mangas.thumbnail_url AS thumbnailUrl,
                |    mangas.cover_last_modified AS coverLastModified,
                |    chapters.date_upload AS dateUpload,
                |    chapters.date_fetch AS datefetch
                |FROM mangas JOIN chapters
                |ON mangas._id = chapters.manga_id
                |WHERE favorite = 1
                |AND date_fetch > date_added
                |ORDER BY date_fetch DESC
            """.trimMargin(), 0)
            // RAISE(ABORT) undoes the whole DELETE statement. DELETE FROM categories WHERE _id IN
            // (0, 5) therefore removes neither row, while deleting _id 5 alone succeeds. IF NOT
            // EXISTS lets this exact statement also appear in migration step 19 without conflict.
            driver.execute(null, """
                |CREATE TRIGGER IF NOT EXISTS system_category_delete_trigger BEFORE DELETE
                |ON categories
                |BEGIN SELECT CASE
                |    WHEN old._id <= 0 THEN
                |        RAISE(ABORT, "System category can't be deleted")
                |    END;
                |END
            """.trimMargin(), 0)
            // Speeds up the lookups by manga_id that the views and the cascades perform on
            // chapters.
            driver.execute(null, "CREATE INDEX chapters_manga_id_index ON chapters(manga_id)", 0)
            // This is a partial index, so it holds only rows with read = 0. A query can use it
            // only when its own condition implies read = 0.
            driver.execute(null, "CREATE INDEX chapters_unread_by_manga_index ON chapters(manga_id, read) WHERE read = 0", 0)
            // Stamps any update to a chapter row with the current Unix time in seconds, whatever
            // columns changed and even while is_syncing is 1. strftime returns text, and the
            // INTEGER column affinity stores it as a number.
            driver.execute(null, """
                |CREATE TRIGGER update_last_modified_at_chapters
                |AFTER UPDATE ON chapters
                |FOR EACH ROW
                |BEGIN
                |  UPDATE chapters
                |  SET last_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
            """.trimMargin(), 0)
            // The WHEN clause limits version bumps to user-visible reading state, and only while
            // the chapter is not syncing. For example, with is_syncing 0, setting read from 0 to 1
            // raises the chapter version from 4 to 5. It also raises the manga's version if that
            // manga's is_syncing is 0. Renaming a chapter bumps nothing. The trigger's own UPDATE
            // changes only version, so read, bookmark and last_page_read are equal in old and new,
            // and the WHEN clause is false for it.
            driver.execute(null, """
                |CREATE TRIGGER update_chapter_and_manga_version AFTER UPDATE ON chapters
                |WHEN new.is_syncing = 0 AND (
                |    new.read != old.read OR
                |    new.bookmark != old.bookmark OR
                |    new.last_page_read != old.last_page_read
                |)
                |BEGIN
                |    -- Update the chapter version
                |    UPDATE chapters SET version = version + 1
                |    WHERE _id = new._id;
                |
                |    -- Update the manga version
                |    UPDATE mangas SET version = version + 1
                |    WHERE _id = new.manga_id AND (SELECT is_syncing FROM mangas WHERE _id = new.manga_id) = 0;
                |END
            """.trimMargin(), 0)
            // Supports the per-manga join against excluded_scanlators in libraryView.
            driver.execute(null, "CREATE INDEX excluded_scanlators_manga_id_index ON excluded_scanlators(manga_id)", 0)
            driver.execute(null, "CREATE INDEX history_history_chapter_id_index ON history(chapter_id)", 0)
            // This partial index matches the favorite = 1 filter shared by libraryView and
            // updatesView.
            driver.execute(null, "CREATE INDEX library_favorite_index ON mangas(favorite) WHERE favorite = 1", 0)
            driver.execute(null, "CREATE INDEX mangas_url_index ON mangas(url)", 0)
            // UPDATE OF favorite fires whenever favorite appears in an UPDATE's SET list, even if
            // the value stays the same. Setting favorite from 1 to 1 therefore still refreshes
            // favorite_modified_at.
            driver.execute(null, """
                |CREATE TRIGGER update_last_favorite_at_mangas
                |AFTER UPDATE OF favorite ON mangas
                |BEGIN
                |  UPDATE mangas
                |  SET favorite_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
            """.trimMargin(), 0)
            // Like the chapters trigger, this one stamps every mangas update with the current Unix
            // seconds, including updates made by the other mangas triggers and updates made while
            // is_syncing is 1.
            driver.execute(null, """
                |CREATE TRIGGER update_last_modified_at_mangas
                |AFTER UPDATE ON mangas
                |FOR EACH ROW
                |BEGIN
                |  UPDATE mangas
                |  SET last_modified_at = strftime('%s', 'now')
                |  WHERE _id = new._id;
                |END
            """.trimMargin(), 0)
            // The conditions sit in the inner WHERE instead of a WHEN clause, so the trigger fires
            // on every update but changes version only for a non-syncing row whose url,
            // description or favorite changed. A comparison where either side is NULL is not true,
            // so a description going from NULL to text, or back, leaves version unchanged. The
            // nested version update leaves those three columns equal, so it adds nothing further.
            driver.execute(null, """
                |CREATE TRIGGER update_manga_version AFTER UPDATE ON mangas
                |BEGIN
                |    UPDATE mangas SET version = version + 1
                |    WHERE _id = new._id AND new.is_syncing = 0 AND (
                |        new.url != old.url OR
                |        new.description != old.description OR
                |        new.favorite != old.favorite
                |    );
                |END
            """.trimMargin(), 0)
            // Adding a manga to a category raises that manga's version unless it is syncing. If no
            // mangas row matches manga_id, the subquery yields NULL, the comparison fails, and
            // nothing is updated. Deleting a link fires no version change.
            driver.execute(null, """
                |CREATE TRIGGER insert_manga_category_update_version AFTER INSERT ON mangas_categories
                |BEGIN
                |    UPDATE mangas
                |    SET version = version + 1
                |    WHERE _id = new.manga_id AND (SELECT is_syncing FROM mangas WHERE _id = new.manga_id) = 0;
                |END
            """.trimMargin(), 0)
            // Seeds category _id 0 with sort -1. It runs last, after the deletion trigger exists.
            // OR IGNORE keeps any existing row with _id 0 instead of failing.
            driver.execute(null, """INSERT OR IGNORE INTO categories(_id, name, sort, flags) VALUES (0, "", -1, 0)""", 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            var lastVersion = oldVersion
            // Only callbacks whose afterVersion falls in oldVersion..newVersion-1 run, in
            // ascending order. The steps up to afterVersion run before each one, which then moves
            // lastVersion to afterVersion + 1. For example, oldVersion 20, newVersion 33 and one
            // callback at 25 run steps 20 through 25, the callback, then steps 26 through 32.
            callbacks.filter { it.afterVersion in oldVersion..(newVersion - 1) }
                .sortedBy { it.afterVersion }
                .forEach { callback ->
                    migrateSteps(driver, lastVersion, callback.afterVersion + 1)
                    // At this point migrateSteps has brought the file to version afterVersion + 1.
                    // For example, a callback registered at 25 already sees the hidden column that
                    // step 25 adds to categories.
                    callback.block(driver)
                    // If two callbacks share an afterVersion, the second one's migrateSteps call
                    // has equal bounds and does nothing, so both blocks run back to back.
                    lastVersion = callback.afterVersion + 1
                }
            // This covers the steps after the last callback, or the whole range when there are
            // none. A callback at newVersion - 1 leaves lastVersion equal to newVersion, and then
            // this call runs no step.
            return migrateSteps(driver, lastVersion, newVersion)
        }

        // Step k runs when lastVersion <= k < newVersion, and the steps apply in ascending order
        // within one call. For example, lastVersion 26 and newVersion 29 run steps 26, 27 and 28.
        // The method keeps no record of which steps have run, so the caller must pass the file's
        // real version. Replaying a step would repeat its ALTER and CREATE statements against
        // objects that already exist.
        private fun migrateSteps(
            driver: SqlDriver,
            lastVersion: Long,
            newVersion: Long,
        ): QueryResult.Value<Unit> {
            // When the bounds are equal or reversed, no step matches and the method just returns
            // Unit.
            if (lastVersion < newVersion) {
                // Existing chapter rows get source_order 0. The UPDATE rewrites part of
                // thumbnail_url for mangas with source 4 only. replace() leaves URLs without the
                // matched text unchanged, and NULL thumbnails stay NULL.
                if (lastVersion <= 1 && newVersion > 1) {
                    driver.execute(null, """
                    |ALTER TABLE chapters
                    |ADD COLUMN source_order INTEGER DEFAULT 0
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |UPDATE mangas
                    |SET thumbnail_url = replace(thumbnail_url, '93.174.95.110', 'kissmanga.com')
                    |WHERE source = 4
                    """.trimMargin(), 0)
                }
                // Creates history with history_-prefixed column names. Step 14 keeps those names
                // and step 15 moves to the unprefixed names that create uses.
                if (lastVersion <= 2 && newVersion > 2) {
                    driver.execute(null, """
                    |CREATE TABLE history(
                    |    history_id INTEGER NOT NULL PRIMARY KEY,
                    |    history_chapter_id INTEGER NOT NULL UNIQUE,
                    |    history_last_read INTEGER,
                    |    history_time_read INTEGER,
                    |    FOREIGN KEY(history_chapter_id) REFERENCES chapters (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, "CREATE INDEX history_history_chapter_id_index ON history(history_chapter_id)", 0)
                }
                // Adding the column with DEFAULT 0 gives every existing chapter bookmark 0.
                if (lastVersion <= 3 && newVersion > 3) {
                    driver.execute(null, """
                    |ALTER TABLE chapters
                    |ADD COLUMN bookmark INTEGER DEFAULT 0
                    """.trimMargin(), 0)
                }
                // Existing chapters get a NULL scanlator.
                if (lastVersion <= 4 && newVersion > 4) {
                    driver.execute(null, """
                    |ALTER TABLE chapters
                    |ADD COLUMN scanlator TEXT DEFAULT NULL
                    """.trimMargin(), 0)
                }
                // Every existing tracking row receives the column default for remote_url.
                if (lastVersion <= 5 && newVersion > 5) {
                    driver.execute(null, """
                    |ALTER TABLE manga_sync
                    |ADD COLUMN remote_url TEXT DEFAULT ''
                    """.trimMargin(), 0)
                }
                // library_id is nullable, so existing tracking rows get NULL.
                if (lastVersion <= 6 && newVersion > 6) {
                    driver.execute(null, """
                    |ALTER TABLE manga_sync
                    |ADD COLUMN library_id INTEGER
                    """.trimMargin(), 0)
                }
                // Replaces the older full index on favorite with a partial one limited to favorite
                // = 1, and adds the partial unread index. IF EXISTS lets files without the older
                // index pass.
                if (lastVersion <= 7 && newVersion > 7) {
                    driver.execute(null, "DROP INDEX IF EXISTS mangas_favorite_index", 0)
                    driver.execute(null, """
                    |CREATE INDEX library_favorite_index
                    |ON mangas(favorite)
                    |WHERE favorite = 1
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |CREATE INDEX chapters_unread_by_manga_index
                    |ON chapters(manga_id, read)
                    |WHERE read = 0
                    """.trimMargin(), 0)
                }
                // Both date columns are NOT NULL, so a default is required; existing tracking rows
                // get 0 for each.
                if (lastVersion <= 8 && newVersion > 8) {
                    driver.execute(null, """
                    |ALTER TABLE manga_sync
                    |ADD COLUMN start_date INTEGER NOT NULL DEFAULT 0
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |ALTER TABLE manga_sync
                    |ADD COLUMN finish_date INTEGER NOT NULL DEFAULT 0
                    """.trimMargin(), 0)
                }
                // Existing mangas get cover_last_modified 0.
                if (lastVersion <= 9 && newVersion > 9) {
                    driver.execute(null, """
                    |ALTER TABLE mangas
                    |ADD COLUMN cover_last_modified INTEGER NOT NULL DEFAULT 0
                    """.trimMargin(), 0)
                }
                if (lastVersion <= 10 && newVersion > 10) {
                    driver.execute(null, """
                    |ALTER TABLE mangas
                    |ADD COLUMN date_added INTEGER NOT NULL DEFAULT 0
                    """.trimMargin(), 0)
                    // date_added is added as NOT NULL DEFAULT 0 and then filled from each manga's
                    // earliest chapter fetch time; a manga without chapters keeps 0.
                    driver.execute(null, """
                    |UPDATE mangas
                    |SET date_added = COALESCE((
                    |    SELECT MIN(date_fetch)
                    |    FROM mangas M
                    |    INNER JOIN chapters C
                    |    ON M._id = C.manga_id
                    |    WHERE M._id = mangas._id
                    |    GROUP BY M._id
                    |), 0)
                    """.trimMargin(), 0)
                }
                // next_update is nullable here, but existing rows get 0 from the default rather
                // than NULL.
                if (lastVersion <= 11 && newVersion > 11) {
                    driver.execute(null, """
                    |ALTER TABLE mangas
                    |ADD COLUMN next_update INTEGER DEFAULT 0
                    """.trimMargin(), 0)
                }
                // SQLite's ALTER TABLE cannot add NOT NULL or UNIQUE constraints to an existing
                // table. This step therefore renames the table, recreates it with the constraints,
                // copies the rows and drops the old copy. Because of ON CONFLICT REPLACE, old rows
                // that share a (manga_id, sync_id) pair collapse into whichever row is copied
                // last.
                if (lastVersion <= 12 && newVersion > 12) {
                    driver.execute(null, """
                    |ALTER TABLE manga_sync
                    |RENAME TO manga_sync_tmp
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |CREATE TABLE manga_sync(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    manga_id INTEGER NOT NULL,
                    |    sync_id INTEGER NOT NULL,
                    |    remote_id INTEGER NOT NULL,
                    |    library_id INTEGER,
                    |    title TEXT NOT NULL,
                    |    last_chapter_read REAL NOT NULL,
                    |    total_chapters INTEGER NOT NULL,
                    |    status INTEGER NOT NULL,
                    |    score REAL NOT NULL,
                    |    remote_url TEXT NOT NULL,
                    |    start_date INTEGER NOT NULL,
                    |    finish_date INTEGER NOT NULL,
                    |    UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE,
                    |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    // The explicit column lists on both sides make the copy independent of column
                    // order in the old table, which grew through ALTER TABLE in steps 5, 6 and 8.
                    driver.execute(null, """
                    |INSERT INTO manga_sync(_id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date)
                    |SELECT _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date
                    |FROM manga_sync_tmp
                    """.trimMargin(), 0)
                    driver.execute(null, "DROP TABLE manga_sync_tmp", 0)
                }
                // Fills missing upload dates from the fetch date. For example, a chapter with
                // date_upload 0 and date_fetch 1500 ends up with date_upload 1500. Nonzero upload
                // dates are left alone.
                if (lastVersion <= 13 && newVersion > 13) {
                    driver.execute(null, """
                    |UPDATE chapters
                    |SET date_upload = date_fetch
                    |WHERE date_upload = 0
                    """.trimMargin(), 0)
                }
                // Rebuilds every table into a fixed layout. The indexes are dropped first because
                // SQLite keeps an index attached to a renamed table under its original name, so
                // recreating an index with that name on the new table would fail.
                if (lastVersion <= 14 && newVersion > 14) {
                    driver.execute(null, "DROP INDEX IF EXISTS chapters_manga_id_index", 0)
                    driver.execute(null, "DROP INDEX IF EXISTS chapters_unread_by_manga_index", 0)
                    driver.execute(null, "DROP INDEX IF EXISTS history_history_chapter_id_index", 0)
                    driver.execute(null, "DROP INDEX IF EXISTS library_favorite_index", 0)
                    driver.execute(null, "DROP INDEX IF EXISTS mangas_url_index", 0)
                    // Parents are renamed and rebuilt before their children. Each recreated child
                    // then declares its foreign key against the freshly created parent table name.
                    driver.execute(null, "ALTER TABLE mangas RENAME TO manga_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE mangas(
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
                    |    chapter_flags INTEGER NOT NULL,
                    |    cover_last_modified INTEGER NOT NULL,
                    |    date_added INTEGER NOT NULL
                    |)
                    """.trimMargin(), 0)
                    // This INSERT has no column list, so the SELECT must name the columns in
                    // exactly the order of the CREATE above. A column added to one side only would
                    // shift the values or fail the insert.
                    driver.execute(null, """
                    |INSERT INTO mangas
                    |SELECT _id,source,url,artist,author,description,genre,title,status,thumbnail_url,favorite,last_update,next_update,initialized,viewer,chapter_flags,cover_last_modified,date_added
                    |FROM manga_temp
                    """.trimMargin(), 0)
                    driver.execute(null, "ALTER TABLE categories RENAME TO categories_temp", 0)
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
                    // The recreated chapters table drops the defaults that earlier ALTERs gave
                    // source_order and bookmark. From here on, inserts must supply every NOT NULL
                    // column.
                    driver.execute(null, "ALTER TABLE chapters RENAME TO chapters_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE chapters(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    manga_id INTEGER NOT NULL,
                    |    url TEXT NOT NULL,
                    |    name TEXT NOT NULL,
                    |    scanlator TEXT,
                    |    read INTEGER NOT NULL,
                    |    bookmark INTEGER NOT NULL,
                    |    last_page_read INTEGER NOT NULL,
                    |    chapter_number REAL NOT NULL,
                    |    source_order INTEGER NOT NULL,
                    |    date_fetch INTEGER NOT NULL,
                    |    date_upload INTEGER NOT NULL,
                    |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |INSERT INTO chapters
                    |SELECT _id,manga_id,url,name,scanlator,read,bookmark,last_page_read,chapter_number,source_order,date_fetch,date_upload
                    |FROM chapters_temp
                    """.trimMargin(), 0)
                    // history keeps its prefixed names through this rebuild. Step 15 renames them,
                    // so the index and view created below still refer to history_chapter_id.
                    driver.execute(null, "ALTER TABLE history RENAME TO history_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE history(
                    |    history_id INTEGER NOT NULL PRIMARY KEY,
                    |    history_chapter_id INTEGER NOT NULL UNIQUE,
                    |    history_last_read INTEGER,
                    |    history_time_read INTEGER,
                    |    FOREIGN KEY(history_chapter_id) REFERENCES chapters (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |INSERT INTO history
                    |SELECT history_id, history_chapter_id, history_last_read, history_time_read
                    |FROM history_temp
                    """.trimMargin(), 0)
                    driver.execute(null, "ALTER TABLE mangas_categories RENAME TO mangas_categories_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE mangas_categories(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    manga_id INTEGER NOT NULL,
                    |    category_id INTEGER NOT NULL,
                    |    FOREIGN KEY(category_id) REFERENCES categories (_id)
                    |    ON DELETE CASCADE,
                    |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |INSERT INTO mangas_categories
                    |SELECT _id, manga_id, category_id
                    |FROM mangas_categories_temp
                    """.trimMargin(), 0)
                    driver.execute(null, "ALTER TABLE manga_sync RENAME TO manga_sync_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE manga_sync(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    manga_id INTEGER NOT NULL,
                    |    sync_id INTEGER NOT NULL,
                    |    remote_id INTEGER NOT NULL,
                    |    library_id INTEGER,
                    |    title TEXT NOT NULL,
                    |    last_chapter_read REAL NOT NULL,
                    |    total_chapters INTEGER NOT NULL,
                    |    status INTEGER NOT NULL,
                    |    score REAL NOT NULL,
                    |    remote_url TEXT NOT NULL,
                    |    start_date INTEGER NOT NULL,
                    |    finish_date INTEGER NOT NULL,
                    |    UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE,
                    |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |INSERT INTO manga_sync
                    |SELECT _id, manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date
                    |FROM manga_sync_temp
                    """.trimMargin(), 0)
                    // The indexes dropped at the start of this step are recreated on the new
                    // tables under the same names.
                    driver.execute(null, "CREATE INDEX chapters_manga_id_index ON chapters(manga_id)", 0)
                    driver.execute(null, "CREATE INDEX chapters_unread_by_manga_index ON chapters(manga_id, read) WHERE read = 0", 0)
                    driver.execute(null, "CREATE INDEX history_history_chapter_id_index ON history(history_chapter_id)", 0)
                    driver.execute(null, "CREATE INDEX library_favorite_index ON mangas(favorite) WHERE favorite = 1", 0)
                    driver.execute(null, "CREATE INDEX mangas_url_index ON mangas(url)", 0)
                    // IF NOT EXISTS makes this a no-op when the view already exists. Step 15 drops
                    // the view and recreates it for the renamed history columns.
                    driver.execute(null, """
                    |CREATE VIEW IF NOT EXISTS historyView AS
                    |SELECT
                    |history.history_id AS id,
                    |mangas._id AS mangaId,
                    |chapters._id AS chapterId,
                    |mangas.title,
                    |mangas.thumbnail_url AS thumbnailUrl,
                    |chapters.chapter_number AS chapterNumber,
                    |history.history_last_read AS readAt,
                    |max_last_read.history_last_read AS maxReadAt,
                    |max_last_read.history_chapter_id AS maxReadAtChapterId
                    |FROM mangas
                    |JOIN chapters
                    |ON mangas._id = chapters.manga_id
                    |JOIN history
                    |ON chapters._id = history.history_chapter_id
                    |JOIN (
                    |SELECT chapters.manga_id,chapters._id AS history_chapter_id, MAX(history.history_last_read) AS history_last_read
                    |FROM chapters JOIN history
                    |ON chapters._id = history.history_chapter_id
                    |GROUP BY chapters.manga_id
                    |) AS max_last_read
                    |ON chapters.manga_id = max_last_read.manga_id
                    """.trimMargin(), 0)
                    // The temporary tables are dropped only after every copy and every index has
                    // been created, children before parents.
                    driver.execute(null, "DROP TABLE IF EXISTS manga_sync_temp", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS mangas_categories_temp", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS history_temp", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS chapters_temp", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS categories_temp", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS manga_temp", 0)
                }
                // The index and historyView both refer to the prefixed history columns. They must
                // be dropped before the table is replaced, and both are recreated against the new
                // column names.
                if (lastVersion <= 15 && newVersion > 15) {
                    driver.execute(null, "DROP INDEX IF EXISTS history_history_chapter_id_index", 0)
                    driver.execute(null, "DROP VIEW IF EXISTS historyView", 0)
                    driver.execute(null, "ALTER TABLE history RENAME TO history_temp", 0)
                    driver.execute(null, """
                    |CREATE TABLE history(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    chapter_id INTEGER NOT NULL UNIQUE,
                    |    last_read INTEGER NOT NULL,
                    |    time_read INTEGER NOT NULL,
                    |    FOREIGN KEY(chapter_id) REFERENCES chapters (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    // Both source columns may be NULL, while the new columns are NOT NULL.
                    // coalesce maps NULL to 0, so a history row with no history_last_read is
                    // copied with last_read 0.
                    driver.execute(null, """
                    |INSERT INTO history
                    |SELECT history_id, history_chapter_id, coalesce(history_last_read, 0), coalesce(history_time_read, 0)
                    |FROM history_temp
                    """.trimMargin(), 0)
                    driver.execute(null, """
                    |CREATE VIEW historyView AS
                    |SELECT
                    |    history._id AS id,
                    |    mangas._id AS mangaId,
                    |    chapters._id AS chapterId,
                    |    mangas.title,
                    |    mangas.thumbnail_url AS thumbnailUrl,
                    |    chapters.chapter_number AS chapterNumber,
                    |    history.last_read AS readAt,
                    |    history.time_read AS readDuration,
                    |    max_last_read.last_read AS maxReadAt,
                    |    max_last_read.chapter_id AS maxReadAtChapterId
                    |FROM mangas
                    |JOIN chapters
                    |ON mangas._id = chapters.manga_id
                    |JOIN history
                    |ON chapters._id = history.chapter_id
                    |JOIN (
                    |    SELECT chapters.manga_id,chapters._id AS chapter_id, MAX(history.last_read) AS last_read
                    |    FROM chapters JOIN history
                    |    ON chapters._id = history.chapter_id
                    |    GROUP BY chapters.manga_id
                    |) AS max_last_read
                    |ON chapters.manga_id = max_last_read.manga_id
                    """.trimMargin(), 0)
                    driver.execute(null, "CREATE INDEX history_history_chapter_id_index ON history(chapter_id)", 0)
                    driver.execute(null, "DROP TABLE IF EXISTS history_temp", 0)
                }
                // Creates the sources table for files that predate it, matching the layout in
                // create.
                if (lastVersion <= 16 && newVersion > 16) {
                    driver.execute(null, """
                    |CREATE TABLE sources(
                    |    _id INTEGER NOT NULL PRIMARY KEY,
                    |    lang TEXT NOT NULL,
                    |    name TEXT NOT NULL
                    |)
                    """.trimMargin(), 0)
                }
                // Recreates historyView with source, favorite and cover_last_modified from mangas
                // added, giving it the column list that create uses.
                if (lastVersion <= 17 && newVersion > 17) {
                    driver.execute(null, "DROP VIEW IF EXISTS historyView", 0)
                    driver.execute(null, """
                    |CREATE VIEW historyView AS
                    |SELECT
                    |    history._id AS id,
                    |    mangas._id AS mangaId,
                    |    chapters._id AS chapterId,
                    |    mangas.title,
                    |    mangas.thumbnail_url AS thumbnailUrl,
                    |    mangas.source,
                    |    mangas.favorite,
                    |    mangas.cover_last_modified,
                    |    chapters.chapter_number AS chapterNumber,
                    |    history.last_read AS readAt,
                    |    history.time_read AS readDuration,
                    |    max_last_read.last_read AS maxReadAt,
                    |    max_last_read.chapter_id AS maxReadAtChapterId
                    |FROM mangas
                    |JOIN chapters
                    |ON mangas._id = chapters.manga_id
                    |JOIN history
                    |ON chapters._id = history.chapter_id
                    |JOIN (
                    |    SELECT chapters.manga_id,chapters._id AS chapter_id, MAX(history.last_read) AS last_read
                    |    FROM chapters JOIN history
                    |    ON chapters._id = history.chapter_id
                    |    GROUP BY chapters.manga_id
                    |) AS max_last_read
                    |ON chapters.manga_id = max_last_read.manga_id
                    """.trimMargin(), 0)
                }
                // First version of updatesView; it has no last_page_read column, which step 23
                // adds.
                if (lastVersion <= 18 && newVersion > 18) {
                    driver.execute(null, """
                    |CREATE VIEW updatesView AS
                    |SELECT
                    |    mangas._id AS mangaId,
                    |    mangas.title AS mangaTitle,
                    |    chapters._id AS chapterId,
                    |    chapters.name AS chapterName,
                    |    chapters.scanlator,
                    |    chapters.read,
                    |    chapters.bookmark,
                    |    mangas.source,
                    |    mangas.favorite,
                    |    mangas.thumbnail_url AS thumbnailUrl,
                    |    mangas.cover_last_modified AS coverLastModified,
                    |    chapters.date_upload AS dateUpload,
                    |    chapters.date_fetch AS datefetch
                    |FROM mangas JOIN chapters
                    |ON mangas._id = chapters.manga_id
                    |WHERE favorite = 1
                    |AND date_fetch > date_added
                    |ORDER BY date_fetch DESC
                    """.trimMargin(), 0)
                }
                // Applies the same seed row and deletion trigger as create. The row comes first,
                // and INSERT OR IGNORE keeps a category that already has _id 0.
                if (lastVersion <= 19 && newVersion > 19) {
                    driver.execute(null, """INSERT OR IGNORE INTO categories(_id, name, sort, flags) VALUES (0, "", -1, 0)""", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER IF NOT EXISTS system_category_delete_trigger BEFORE DELETE
                    |ON categories
                    |BEGIN SELECT CASE
                    |    WHEN old._id <= 0 THEN
                    |        RAISE(ABORT, "System category can't be deleted")
                    |    END;
                    |END
                    """.trimMargin(), 0)
                }
                // Existing mangas get update_strategy 0.
                if (lastVersion <= 20 && newVersion > 20) {
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN update_strategy INTEGER NOT NULL DEFAULT 0", 0)
                }
                // This first libraryView exposes unreadCount, computed as total minus readCount.
                // For example, 10 chapters with 4 read give 6. Step 22 replaces it with totalCount
                // and adds bookmarkCount.
                if (lastVersion <= 21 && newVersion > 21) {
                    driver.execute(null, """
                    |CREATE VIEW libraryView AS
                    |SELECT
                    |    M.*,
                    |    coalesce(C.total - C.readCount, 0) AS unreadCount,
                    |    coalesce(C.readCount, 0) AS readCount,
                    |    coalesce(C.latestUpload, 0) AS latestUpload,
                    |    coalesce(C.fetchedAt, 0) AS chapterFetchedAt,
                    |    coalesce(C.lastRead, 0) AS lastRead,
                    |    COALESCE(MC.category_id, 0) AS category
                    |FROM mangas M
                    |LEFT JOIN mangas_categories AS MC
                    |ON MC.manga_id = M._id
                    |LEFT JOIN(
                    |    SELECT
                    |        chapters.manga_id,
                    |        count(*) AS total,
                    |        sum(read) AS readCount,
                    |        max(chapters.date_upload) AS latestUpload,
                    |        max(history.last_read) AS lastRead,
                    |        max(chapters.date_fetch) AS fetchedAt
                    |    FROM chapters
                    |    LEFT JOIN history
                    |    ON chapters._id = history.chapter_id
                    |    GROUP BY chapters.manga_id
                    |) AS C
                    |ON M._id = C.manga_id
                    |WHERE M.favorite = 1
                    """.trimMargin(), 0)
                }
                // Drops and rebuilds the view with totalCount and bookmarkCount. The subquery now
                // coalesces its max() values, so a manga whose chapters have no history still gets
                // lastRead 0.
                if (lastVersion <= 22 && newVersion > 22) {
                    driver.execute(null, "DROP VIEW libraryView", 0)
                    driver.execute(null, """
                    |CREATE VIEW libraryView AS
                    |SELECT
                    |    M.*,
                    |    coalesce(C.total, 0) AS totalCount,
                    |    coalesce(C.readCount, 0) AS readCount,
                    |    coalesce(C.latestUpload, 0) AS latestUpload,
                    |    coalesce(C.fetchedAt, 0) AS chapterFetchedAt,
                    |    coalesce(C.lastRead, 0) AS lastRead,
                    |    coalesce(C.bookmarkCount, 0) AS bookmarkCount,
                    |    coalesce(MC.category_id, 0) AS category
                    |FROM mangas M
                    |LEFT JOIN(
                    |    SELECT
                    |        chapters.manga_id,
                    |        count(*) AS total,
                    |        sum(read) AS readCount,
                    |        coalesce(max(chapters.date_upload), 0) AS latestUpload,
                    |        coalesce(max(history.last_read), 0) AS lastRead,
                    |        coalesce(max(chapters.date_fetch), 0) AS fetchedAt,
                    |        sum(chapters.bookmark) AS bookmarkCount
                    |    FROM chapters
                    |    LEFT JOIN history
                    |    ON chapters._id = history.chapter_id
                    |    GROUP BY chapters.manga_id
                    |) AS C
                    |ON M._id = C.manga_id
                    |LEFT JOIN mangas_categories AS MC
                    |ON MC.manga_id = M._id
                    |WHERE M.favorite = 1
                    """.trimMargin(), 0)
                }
                // Recreates updatesView so it also returns last_page_read from chapters.
                if (lastVersion <= 23 && newVersion > 23) {
                    driver.execute(null, "DROP VIEW IF EXISTS updatesView", 0)
                    driver.execute(null, """
                    |CREATE VIEW updatesView AS
                    |SELECT
                    |    mangas._id AS mangaId,
                    |    mangas.title AS mangaTitle,
                    |    chapters._id AS chapterId,
                    |    chapters.name AS chapterName,
                    |    chapters.scanlator,
                    |    chapters.read,
                    |    chapters.bookmark,
                    |    chapters.last_page_read,
                    |    mangas.source,
                    |    mangas.favorite,
                    |    mangas.thumbnail_url AS thumbnailUrl,
                    |    mangas.cover_last_modified AS coverLastModified,
                    |    chapters.date_upload AS dateUpload,
                    |    chapters.date_fetch AS datefetch
                    |FROM mangas JOIN chapters
                    |ON mangas._id = chapters.manga_id
                    |WHERE favorite = 1
                    |AND date_fetch > date_added
                    |ORDER BY date_fetch DESC
                    """.trimMargin(), 0)
                }
                // Existing mangas get calculate_interval 0.
                if (lastVersion <= 24 && newVersion > 24) {
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN calculate_interval INTEGER DEFAULT 0 NOT NULL", 0)
                }
                // Existing categories are not hidden, since the default is 0.
                if (lastVersion <= 25 && newVersion > 25) {
                    driver.execute(null, "ALTER TABLE categories ADD COLUMN hidden INTEGER DEFAULT 0 NOT NULL", 0)
                }
                // Adds modification timestamps to mangas, mangas_categories and chapters and
                // backfills them with the current Unix seconds. favorite_modified_at is set only
                // where favorite = 1, so non-favorites keep NULL. Each trigger is dropped before
                // it is created, so a trigger already present under that name is replaced.
                if (lastVersion <= 26 && newVersion > 26) {
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN favorite_modified_at INTEGER", 0)
                    driver.execute(null, "ALTER TABLE mangas_categories ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "ALTER TABLE chapters ADD COLUMN last_modified_at INTEGER NOT NULL DEFAULT 0", 0)
                    // The backfill runs before the triggers are created, so these bulk updates do
                    // not fire them.
                    driver.execute(null, "UPDATE mangas SET last_modified_at = strftime('%s', 'now')", 0)
                    driver.execute(null, "UPDATE mangas SET favorite_modified_at = strftime('%s', 'now') WHERE favorite = 1", 0)
                    driver.execute(null, "UPDATE mangas_categories SET last_modified_at = strftime('%s', 'now')", 0)
                    driver.execute(null, "UPDATE chapters SET last_modified_at = strftime('%s', 'now')", 0)
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_last_modified_at_mangas", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_last_modified_at_mangas
                    |AFTER UPDATE ON mangas
                    |FOR EACH ROW
                    |BEGIN
                    |  UPDATE mangas
                    |  SET last_modified_at = strftime('%s', 'now')
                    |  WHERE _id = new._id;
                    |END
                    """.trimMargin(), 0)
                    // Any trigger named update_favorite_modified_at_mangas is dropped first; then
                    // the favorite-change trigger is created under the name
                    // update_last_favorited_at_mangas.
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_favorite_modified_at_mangas", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_last_favorited_at_mangas
                    |AFTER UPDATE OF favorite ON mangas
                    |BEGIN
                    |  UPDATE mangas
                    |  SET favorite_modified_at = strftime('%s', 'now')
                    |  WHERE _id = new._id;
                    |END
                    """.trimMargin(), 0)
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_last_modified_at_chapters", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_last_modified_at_chapters
                    |AFTER UPDATE ON chapters
                    |FOR EACH ROW
                    |BEGIN
                    |  UPDATE chapters
                    |  SET last_modified_at = strftime('%s', 'now')
                    |  WHERE _id = new._id;
                    |END
                    """.trimMargin(), 0)
                    // Stamps last_modified_at on updates to category links. This trigger and the
                    // column added above exist only on migrated files, because create adds
                    // neither.
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_last_modified_at_mangas_categories", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_last_modified_at_mangas_categories
                    |AFTER UPDATE ON mangas_categories
                    |FOR EACH ROW
                    |BEGIN
                    |  UPDATE mangas_categories
                    |  SET last_modified_at = strftime('%s', 'now')
                    |  WHERE _id = new._id;
                    |END
                    """.trimMargin(), 0)
                }
                // Creates the exclusion table and its index, then rebuilds libraryView so that
                // chapters from excluded scanlators are left out of every aggregate. The result is
                // the same view that create builds.
                if (lastVersion <= 27 && newVersion > 27) {
                    driver.execute(null, """
                    |CREATE TABLE excluded_scanlators(
                    |    manga_id INTEGER NOT NULL,
                    |    scanlator TEXT NOT NULL,
                    |    FOREIGN KEY(manga_id) REFERENCES mangas (_id)
                    |    ON DELETE CASCADE
                    |)
                    """.trimMargin(), 0)
                    driver.execute(null, "CREATE INDEX excluded_scanlators_manga_id_index ON excluded_scanlators(manga_id)", 0)
                    driver.execute(null, "DROP VIEW IF EXISTS libraryView", 0)
                    driver.execute(null, """
                    |CREATE VIEW libraryView AS
                    |SELECT
                    |    M.*,
                    |    coalesce(C.total, 0) AS totalCount,
                    |    coalesce(C.readCount, 0) AS readCount,
                    |    coalesce(C.latestUpload, 0) AS latestUpload,
                    |    coalesce(C.fetchedAt, 0) AS chapterFetchedAt,
                    |    coalesce(C.lastRead, 0) AS lastRead,
                    |    coalesce(C.bookmarkCount, 0) AS bookmarkCount,
                    |    coalesce(MC.category_id, 0) AS category
                    |FROM mangas M
                    |LEFT JOIN(
                    |    SELECT
                    |        chapters.manga_id,
                    |        count(*) AS total,
                    |        sum(read) AS readCount,
                    |        coalesce(max(chapters.date_upload), 0) AS latestUpload,
                    |        coalesce(max(history.last_read), 0) AS lastRead,
                    |        coalesce(max(chapters.date_fetch), 0) AS fetchedAt,
                    |        sum(chapters.bookmark) AS bookmarkCount
                    |    FROM chapters
                    |    LEFT JOIN excluded_scanlators
                    |    ON chapters.manga_id = excluded_scanlators.manga_id
                    |    AND chapters.scanlator = excluded_scanlators.scanlator
                    |    LEFT JOIN history
                    |    ON chapters._id = history.chapter_id
                    |    WHERE excluded_scanlators.scanlator IS NULL
                    |    GROUP BY chapters.manga_id
                    |) AS C
                    |ON M._id = C.manga_id
                    |LEFT JOIN mangas_categories AS MC
                    |ON MC.manga_id = M._id
                    |WHERE M.favorite = 1
                    """.trimMargin(), 0)
                }
                // Strips leading and trailing whitespace from scanlator names; for example " A "
                // becomes "A". libraryView matches exclusions by exact equality, so the stored
                // form decides which chapters an exclusion row hides.
                if (lastVersion <= 28 && newVersion > 28) {
                    driver.execute(null, """
                    |UPDATE chapters
                    |SET scanlator = trim(scanlator)
                    |WHERE scanlator IS NOT NULL
                    """.trimMargin(), 0)
                }
                // Clamps negative scores to 0 for tracking rows with sync_id 7; for example -1
                // becomes 0 and 3.5 stays 3.5. Other sync_id values are untouched.
                if (lastVersion <= 29 && newVersion > 29) {
                    driver.execute(null, """
                    |UPDATE manga_sync
                    |SET score = max(score, 0)
                    |WHERE sync_id = 7
                    """.trimMargin(), 0)
                }
                // Adds the version and is_syncing columns to mangas and chapters, then installs
                // the three version triggers that read them. The trigger bodies match the ones in
                // create.
                if (lastVersion <= 30 && newVersion > 30) {
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN version INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "ALTER TABLE mangas ADD COLUMN is_syncing INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "ALTER TABLE chapters ADD COLUMN version INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "ALTER TABLE chapters ADD COLUMN is_syncing INTEGER NOT NULL DEFAULT 0", 0)
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_manga_version", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_manga_version AFTER UPDATE ON mangas
                    |BEGIN
                    |    UPDATE mangas SET version = version + 1
                    |    WHERE _id = new._id AND new.is_syncing = 0 AND (
                    |        new.url != old.url OR
                    |        new.description != old.description OR
                    |        new.favorite != old.favorite
                    |    );
                    |END
                    """.trimMargin(), 0)
                    driver.execute(null, "DROP TRIGGER IF EXISTS update_chapter_and_manga_version", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER update_chapter_and_manga_version AFTER UPDATE ON chapters
                    |WHEN new.is_syncing = 0 AND (
                    |    new.read != old.read OR
                    |    new.bookmark != old.bookmark OR
                    |    new.last_page_read != old.last_page_read
                    |)
                    |BEGIN
                    |    -- Update the chapter version
                    |    UPDATE chapters SET version = version + 1
                    |    WHERE _id = new._id;
                    |
                    |    -- Update the manga version
                    |    UPDATE mangas SET version = version + 1
                    |    WHERE _id = new.manga_id AND (SELECT is_syncing FROM mangas WHERE _id = new.manga_id) = 0;
                    |END
                    """.trimMargin(), 0)
                    driver.execute(null, "DROP TRIGGER IF EXISTS insert_manga_category_update_version", 0)
                    driver.execute(null, """
                    |CREATE TRIGGER insert_manga_category_update_version AFTER INSERT ON mangas_categories
                    |BEGIN
                    |    UPDATE mangas
                    |    SET version = version + 1
                    |    WHERE _id = new.manga_id AND (SELECT is_syncing FROM mangas WHERE _id = new.manga_id) = 0;
                    |END
                    """.trimMargin(), 0)
                }
                // Creates extension_repos for files that predate it, matching the layout in
                // create.
                if (lastVersion <= 31 && newVersion > 31) {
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
                // Existing tracking rows get private 0.
                if (lastVersion <= 32 && newVersion > 32) {
                    driver.execute(null, "ALTER TABLE manga_sync ADD COLUMN private INTEGER DEFAULT 0 NOT NULL", 0)
                }
            }
            // Every statement either succeeds or throws from driver.execute, so reaching this
            // return means all selected steps were applied.
            return QueryResult.Unit
        }
    }
}
