/*
 * Runs under Robolectric against the App's library database. It reaches the driver through
 * sourcesQueries and writes rows with raw SQL through the helper extensions. The tests cover first
 * creation, upgrades from versions 31, 13 and 10, the triggers that stamp times and count
 * versions, and the three views. Each upgrade test writes an old file under the App's database
 * name and calls app.onCreate so that a new driver opens and upgrades it. It then compares the
 * file's shape with a fresh in-memory database built from the schema and checks that sample rows
 * survive.
 */
package tachiyomi.data.data

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.kanade.tachiyomi.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tachiyomi.data.exec
import tachiyomi.data.rows
import tachiyomi.data.shape
import tachiyomi.data.value

@RunWith(RobolectricTestRunner::class)
class DatabaseImplTest {
    /**
     * Robolectric supplies the application already created, so both database fields are set before
     * any test reads them.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * This is a getter, not a stored driver, so after a test reruns app.onCreate it reads the new
     * database rather than the first one.
     */
    private val driver: SqlDriver get() = app.database.sourcesQueries.driver

    /**
     * A null name gives an in-memory database created straight from the schema, which serves as
     * the reference shape for a first start.
     */
    private fun fresh() = AndroidSqliteDriver(DatabaseImpl.Schema, app, null)

    /**
     * Inserts a manga with fixed values for its other required columns. The url and title follow
     * the id, so id 2 becomes '/m2' and 'M2'.
     */
    private fun manga(id: Long, favorite: Int = 1, dateAdded: Long = 0) = driver.exec(
        "INSERT INTO mangas(_id, source, url, title, description, status, favorite, initialized, viewer, chapter_flags, cover_last_modified, date_added) " +
            "VALUES (?, 1, ?, ?, 'd', 0, ?, 1, 0, 0, 0, ?)",
        id, "/m$id", "M$id", favorite, dateAdded,
    )

    /**
     * Inserts a chapter with chapter_number 1 and date_upload 0; only read, scanlator and
     * date_fetch vary.
     */
    private fun chapter(id: Long, mangaId: Long, read: Int = 0, scanlator: String? = null, fetched: Long = 0) = driver.exec(
        "INSERT INTO chapters(_id, manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, source_order, date_fetch, date_upload) " +
            "VALUES (?, ?, ?, ?, ?, ?, 0, 0, 1, 0, ?, 0)",
        id, mangaId, "/c$id", "C$id", scanlator, read, fetched,
    )

    /**
     * Returns the chapter's version and then its manga's, as ints; single() throws unless the
     * chapter matches exactly one row.
     */
    private fun versions(chapterId: Long) =
        driver.rows("SELECT chapters.version, mangas.version FROM chapters JOIN mangas ON mangas._id = manga_id WHERE chapters._id = ?", 2, chapterId)
            .single().map { it!!.toInt() }

    /** Version 31 as the later steps find it: no extension_repos yet and no manga_sync.private. */
    private fun buildVersion31(name: String) = AndroidSqliteDriver(DatabaseImpl.Schema, app, name).run {
        // The driver first creates the current schema, and these statements then take the file
        // back to what version 31 held.
        exec("DROP TABLE extension_repos")
        exec("ALTER TABLE manga_sync DROP COLUMN private")
        exec("INSERT INTO mangas(_id, source, url, title, status, favorite, initialized, viewer, chapter_flags, cover_last_modified, date_added) VALUES (1, 1, '/m1', 'M1', 0, 1, 1, 0, 0, 0, 0)")
        // Its score of 8 lets the upgrade test see that the row is kept and that private is filled
        // with 0.
        exec("INSERT INTO manga_sync(manga_id, sync_id, remote_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date) VALUES (1, 2, 9, 'M1', 1, 10, 1, 8, 'u', 0, 0)")
        // Setting user_version to 31 makes the next driver run every step from 31; closing frees
        // the file for that driver.
        exec("PRAGMA user_version = 31")
        close()
    }

    @Test
    fun firstStartCreatesEverythingAndKeepsTheSystemCategory() {
        // The App's first open created the database at version 33 with every object listed below
        // and nothing else.
        assertEquals("33", driver.value("PRAGMA user_version"))
        // Hides SQLite's own sqlite_ objects and Android's android_metadata table, which come from
        // SQLite and Android rather than from the schema.
        val objects = driver.rows("SELECT type || ' ' || name FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata'")
        assertEquals(
            (
                listOf("categories", "chapters", "excluded_scanlators", "extension_repos", "history", "manga_sync", "mangas", "mangas_categories", "sources").map { "table $it" } +
                    listOf("historyView", "libraryView", "updatesView").map { "view $it" } +
                    listOf(
                        "system_category_delete_trigger", "update_last_modified_at_chapters", "update_chapter_and_manga_version", "update_last_favorite_at_mangas",
                        "update_last_modified_at_mangas", "update_manga_version", "insert_manga_category_update_version",
                    ).map { "trigger $it" } +
                    listOf(
                        "chapters_manga_id_index", "chapters_unread_by_manga_index", "excluded_scanlators_manga_id_index", "history_history_chapter_id_index",
                        "library_favorite_index", "mangas_url_index",
                    ).map { "index $it" }
                ).toSet(),
            objects.map { it[0] }.toSet(),
        )
        driver.exec("INSERT INTO categories(_id, name, sort, flags) VALUES (5, 'Reading', 1, 0)")
        val error = assertThrows(SQLiteException::class.java) { driver.exec("DELETE FROM categories") }
        assertTrue(error.message!!.contains("System category can't be deleted"))
        // Category 5 survives too, because the trigger's error aborts the whole DELETE, not just
        // the row for category 0.
        assertEquals(listOf("0", "5"), driver.rows("SELECT _id FROM categories ORDER BY _id").map { it[0] })
    }

    @Test
    fun startOnVersion31UpgradesAndKeepsRows() {
        // Writes the old file under the App's own name; onCreate then swaps in a driver that opens
        // it at version 31 and runs the remaining steps.
        buildVersion31("tachiyomi.db")
        app.onCreate()
        assertEquals("33", driver.value("PRAGMA user_version"))
        // The upgraded file must match a fresh one object for object and column for column.
        assertEquals(fresh().shape(), driver.shape())
        // The version-31 sync row keeps its title and score, and the private column added since
        // then reads 0 on it.
        assertEquals(listOf("M1", "8", "0"), driver.rows("SELECT title, score, private FROM manga_sync", 3).single())
    }

    /** The app's database file at an old [version]: version 13's tables other than mangas, then [sql]. */
    private fun buildOld(version: Int, vararg sql: String) {
        // This is the path the App's driver opens; the parent directories are created because the
        // databases folder may not exist yet.
        val file = app.getDatabasePath("tachiyomi.db").apply { parentFile!!.mkdirs() }
        // A plain SQLiteDatabase runs no schema code, so the file holds exactly the given
        // statements.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            (otherTables13 + sql).forEach(db::execSQL)
            db.version = version
        }
    }

    private val mangas13 =
        "CREATE TABLE mangas(_id INTEGER NOT NULL PRIMARY KEY, source INTEGER NOT NULL, url TEXT NOT NULL, artist TEXT, author TEXT, description TEXT, genre TEXT, title TEXT NOT NULL, status INTEGER NOT NULL, thumbnail_url TEXT, favorite INTEGER NOT NULL, last_update INTEGER, next_update INTEGER, initialized INTEGER NOT NULL, viewer INTEGER NOT NULL, chapter_flags INTEGER NOT NULL, cover_last_modified INTEGER NOT NULL, date_added INTEGER NOT NULL)"

    /**
     * Version 13's other tables, with the old history_ column prefixes that the upgrade drops.
     */
    private val otherTables13 = listOf(
        "CREATE TABLE categories(_id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, sort INTEGER NOT NULL, flags INTEGER NOT NULL)",
        "CREATE TABLE chapters(_id INTEGER NOT NULL PRIMARY KEY, manga_id INTEGER NOT NULL, url TEXT NOT NULL, name TEXT NOT NULL, scanlator TEXT, read INTEGER NOT NULL, bookmark INTEGER NOT NULL, last_page_read INTEGER NOT NULL, chapter_number REAL NOT NULL, source_order INTEGER NOT NULL, date_fetch INTEGER NOT NULL, date_upload INTEGER NOT NULL)",
        "CREATE TABLE history(history_id INTEGER NOT NULL PRIMARY KEY, history_chapter_id INTEGER NOT NULL UNIQUE, history_last_read INTEGER, history_time_read INTEGER)",
        "CREATE TABLE mangas_categories(_id INTEGER NOT NULL PRIMARY KEY, manga_id INTEGER NOT NULL, category_id INTEGER NOT NULL)",
        "CREATE TABLE manga_sync(_id INTEGER NOT NULL PRIMARY KEY, manga_id INTEGER NOT NULL, sync_id INTEGER NOT NULL, remote_id INTEGER NOT NULL, library_id INTEGER, title TEXT NOT NULL, last_chapter_read REAL NOT NULL, total_chapters INTEGER NOT NULL, status INTEGER NOT NULL, score REAL NOT NULL, remote_url TEXT NOT NULL, start_date INTEGER NOT NULL, finish_date INTEGER NOT NULL)",
    )

    @Test
    fun startOnVersion13RebuildsTablesAndKeepsRows() {
        // Each table gets one row holding a value the upgrade must rewrite: a padded scanlator,
        // date_upload 0, a null last read and a score of -5.
        buildOld(
            13,
            mangas13,
            "INSERT INTO mangas VALUES (1, 1, '/m1', NULL, NULL, 'd', NULL, 'M1', 0, NULL, 1, 0, 0, 1, 0, 0, 0, 100)",
            "INSERT INTO chapters VALUES (10, 1, '/c10', 'C10', ' Group ', 1, 0, 0, 1, 0, 200, 0)",
            "INSERT INTO history VALUES (1, 10, NULL, 30)",
            "INSERT INTO categories VALUES (3, 'Cat', 1, 0)",
            "INSERT INTO mangas_categories VALUES (1, 1, 3)",
            "INSERT INTO manga_sync VALUES (1, 1, 7, 9, NULL, 'M1', 1, 10, 1, -5, 'u', 0, 0)",
        )
        app.onCreate()
        assertEquals("33", driver.value("PRAGMA user_version"))
        // Step 26 leaves an upgraded database these extras and a differently named favorite trigger.
        val upgraded = driver.shape()
        val created = fresh().shape()
        assertEquals(
            setOf("table mangas_categories.last_modified_at", "trigger update_last_favorited_at_mangas", "trigger update_last_modified_at_mangas_categories"),
            upgraded - created,
        )
        assertEquals(setOf("trigger update_last_favorite_at_mangas"), created - upgraded)
        // date_upload takes the chapter's date_fetch of 200 in place of 0, and the scanlator '
        // Group ' is trimmed to 'Group'.
        assertEquals(listOf("200", "Group"), driver.rows("SELECT date_upload, scanlator FROM chapters", 2).single())
        // The history columns lose their prefix; the null last read becomes 0 while time_read 30
        // is kept.
        assertEquals(listOf("10", "0", "30"), driver.rows("SELECT chapter_id, last_read, time_read FROM history", 3).single())
        // The old score of -5 reads back as 0.
        assertEquals("0", driver.value("SELECT score FROM manga_sync"))
        // The system category 0 is added beside the kept category 3.
        assertEquals(listOf("0", "3"), driver.rows("SELECT _id FROM categories ORDER BY _id").map { it[0] })
        assertEquals(listOf("1", "1", "3"), driver.rows("SELECT _id, totalCount, category FROM libraryView", 3).single())
        // Chapter 10 is listed even though it is read; it was fetched at 200, after manga 1's
        // date_added of 100.
        assertEquals(listOf("10"), driver.rows("SELECT chapterId FROM updatesView").map { it[0] })
    }

    @Test
    fun startOnVersion10DatesEachMangaByItsOwnFirstChapter() {
        // Version 10's mangas table lacks next_update and date_added, so the upgrade must fill in
        // date_added.
        buildOld(
            10,
            mangas13.replace(", next_update INTEGER", "").replace(", date_added INTEGER NOT NULL", ""),
            "INSERT INTO mangas VALUES (1, 1, '/m1', NULL, NULL, 'd', NULL, 'M1', 0, NULL, 1, 0, 1, 0, 0, 0), " +
                "(2, 1, '/m2', NULL, NULL, 'd', NULL, 'M2', 0, NULL, 1, 0, 1, 0, 0, 0), (3, 1, '/m3', NULL, NULL, 'd', NULL, 'M3', 0, NULL, 1, 0, 1, 0, 0, 0)",
            "INSERT INTO chapters VALUES (10, 1, '/c10', 'C10', NULL, 0, 0, 0, 1, 0, 300, 0), (11, 1, '/c11', 'C11', NULL, 0, 0, 0, 2, 1, 200, 0), " +
                "(12, 2, '/c12', 'C12', NULL, 0, 0, 0, 1, 0, 500, 0)",
        )
        app.onCreate()
        assertEquals("33", driver.value("PRAGMA user_version"))
        // Each manga gets its earliest chapter fetch time. Manga 1 has 300 and 200, so it takes
        // 200. Manga 2 takes 500. Manga 3 has no chapters and gets 0.
        assertEquals(listOf("200", "500", "0"), driver.rows("SELECT date_added FROM mangas ORDER BY _id").map { it[0] })
    }

    @Test
    fun afterVersionCallbackRunsAfterTheStepsUpToItsVersion() {
        // A separate file, opened by this test's own driver, which alone carries the AfterVersion
        // callback.
        buildVersion31("callbacks.db")
        var seenByCallback: Set<String> = emptySet()
        // The driver opens lazily, so the steps and the callback run on the first query, inside
        // shape() below.
        val upgraded = AndroidSqliteDriver(
            DatabaseImpl.Schema, app, "callbacks.db",
            callback = AndroidSqliteDriver.Callback(DatabaseImpl.Schema, AfterVersion(31) { seenByCallback = it.shape() }),
        )
        assertEquals(fresh().shape(), upgraded.shape())
        // AfterVersion(31) ran after step 31: extension_repos already exists, but
        // manga_sync.private, added by a later step, does not.
        assertTrue("table extension_repos" in seenByCallback)
        assertTrue("table manga_sync.private" !in seenByCallback)
    }

    @Test
    fun versionsCountOnlyLocalChangesOfTheNamedColumns() {
        manga(1)
        chapter(10, 1)
        // A read change bumps both the chapter and its manga, leaving each at 1.
        driver.exec("UPDATE chapters SET read = 1 WHERE _id = 10")
        assertEquals(listOf(1, 1), versions(10))
        // Neither a name change nor a write made while is_syncing is 1 counts, so both stay at 1.
        driver.exec("UPDATE chapters SET name = 'x' WHERE _id = 10")
        driver.exec("UPDATE chapters SET bookmark = 1, is_syncing = 1 WHERE _id = 10")
        assertEquals(listOf(1, 1), versions(10))
        // The manga enters syncing, so its url change does not count.
        driver.exec("UPDATE mangas SET is_syncing = 1, url = '/other' WHERE _id = 1")
        // Clearing is_syncing in the same write still counts the last_page_read change, so the
        // chapter goes to 2 while its still-syncing manga stays at 1.
        driver.exec("UPDATE chapters SET last_page_read = 5, is_syncing = 0 WHERE _id = 10")
        assertEquals(listOf(2, 1), versions(10))
        // Clearing the manga's is_syncing together with a title change leaves the manga at 1.
        driver.exec("UPDATE mangas SET is_syncing = 0, title = 'T' WHERE _id = 1")
        assertEquals(listOf(2, 1), versions(10))
        // The url, description and favorite changes and the new category link each count once,
        // giving 1 + 4 = 5, while the chapter stays at 2.
        driver.exec("UPDATE mangas SET url = '/m1' WHERE _id = 1")
        driver.exec("UPDATE mangas SET description = 'e' WHERE _id = 1")
        driver.exec("UPDATE mangas SET favorite = 0 WHERE _id = 1")
        driver.exec("INSERT INTO mangas_categories(manga_id, category_id) VALUES (1, 0)")
        assertEquals(listOf(2, 5), versions(10))
    }

    @Test
    fun updatesStampModifiedTimes() {
        manga(1)
        chapter(10, 1)
        // The value is in whole seconds to match the stamps, which must be no earlier than this.
        val before = System.currentTimeMillis() / 1000
        driver.exec("UPDATE mangas SET title = 'T' WHERE _id = 1")
        driver.exec("UPDATE chapters SET name = 'N' WHERE _id = 10")
        // The title and name writes stamp last_modified_at but leave favorite_modified_at null.
        assertNull(driver.value("SELECT favorite_modified_at FROM mangas"))
        assertTrue(driver.value("SELECT last_modified_at FROM mangas")!!.toLong() >= before)
        assertTrue(driver.value("SELECT last_modified_at FROM chapters")!!.toLong() >= before)
        // Manga 1 is already a favorite, so writing the unchanged value is enough to set
        // favorite_modified_at.
        driver.exec("UPDATE mangas SET favorite = 1 WHERE _id = 1")
        assertNotNull(driver.value("SELECT favorite_modified_at FROM mangas"))
    }

    @Test
    fun viewsJoinMangasChaptersCategoriesAndHistory() {
        manga(1, dateAdded = 150)
        manga(2)
        manga(3, favorite = 0)
        // Manga 1's chapters are: 10, read and fetched at 100, before its date_added of 150; 11,
        // fetched at 300 and read last; and 12, by the scanlator X that it excludes.
        chapter(10, 1, read = 1, scanlator = "A", fetched = 100)
        chapter(11, 1, scanlator = "B", fetched = 300)
        chapter(12, 1, scanlator = "X", fetched = 200)
        // Chapter 13 belongs to manga 3, which is not a favorite.
        chapter(13, 3, fetched = 500)
        driver.exec("INSERT INTO excluded_scanlators VALUES (1, 'X')")
        driver.exec("INSERT INTO categories(_id, name, sort, flags) VALUES (3, 'a', 1, 0), (4, 'b', 2, 0)")
        driver.exec("INSERT INTO mangas_categories(manga_id, category_id) VALUES (1, 3), (1, 4)")
        driver.exec("INSERT INTO history(chapter_id, last_read, time_read) VALUES (10, 100, 5), (11, 300, 5)")
        // The view has one row per category link, so manga 1 appears under both 3 and 4. Chapter
        // 12 by X is not counted, giving totalCount 2 and readCount 1, and lastRead is chapter
        // 11's 300. Manga 2 has no link and shows category 0 with zeros; non-favorite manga 3 is
        // absent.
        assertEquals(
            listOf(listOf("1", "2", "1", "300", "3"), listOf("1", "2", "1", "300", "4"), listOf("2", "0", "0", "0", "0")),
            driver.rows("SELECT _id, totalCount, readCount, lastRead, category FROM libraryView ORDER BY _id, category", 5),
        )
        // Each history row carries its manga's latest read, 300 at chapter 11, so chapter 10's row
        // shows those values too.
        assertEquals(
            listOf(listOf("10", "300", "11"), listOf("11", "300", "11")),
            driver.rows("SELECT chapterId, maxReadAt, maxReadAtChapterId FROM historyView ORDER BY chapterId", 3),
        )
        // Chapter 12 is listed despite its excluded scanlator. Chapter 10, fetched before manga 1
        // was added, and chapter 13, of non-favorite manga 3, are not listed.
        assertEquals(listOf("11", "12"), driver.rows("SELECT chapterId FROM updatesView").map { it[0] })
    }
}
