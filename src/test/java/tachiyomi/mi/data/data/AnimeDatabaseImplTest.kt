/*
 * Exercises the App's anime database under Robolectric. It writes raw SQL through the helper
 * extensions on a driver reached via extension_reposQueries, and it also calls the upsert, repo
 * and track queries. The tests cover first creation, upgrades from versions 134 and 113,
 * AfterVersion callbacks, the version and time triggers, and the views that count either episodes
 * or seasons.
 */
package tachiyomi.mi.data.data

import android.database.sqlite.SQLiteDatabase
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.kanade.tachiyomi.App
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class AnimeDatabaseImplTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * These are getters, so the next read sees a rerun of app.onCreate.
     */
    private val database get() = app.animeDatabase
    private val driver: SqlDriver get() = database.extension_reposQueries.driver

    /**
     * An in-memory database built from the schema, which serves as the reference shape for a first
     * start.
     */
    private fun fresh() = AndroidSqliteDriver(AnimeDatabaseImpl.Schema, app, null)

    /**
     * Inserts an anime at season number 1. fetchType defaults to 1 and parentId to none; the views
     * test varies both to build a parent with seasons.
     */
    private fun anime(id: Long, favorite: Int = 1, dateAdded: Long = 0, parentId: Long? = null, fetchType: Int = 1) = driver.exec(
        "INSERT INTO animes(_id, source, url, title, description, status, favorite, initialized, viewer, episode_flags, cover_last_modified, date_added, " +
            "fetch_type, parent_id, season_flags, season_number, season_source_order, background_last_modified) VALUES (?, 1, ?, ?, 'd', 0, ?, 1, 0, 0, 0, ?, ?, ?, 0, 1, 0, 0)",
        id, "/a$id", "A$id", favorite, dateAdded, fetchType, parentId,
    )

    /**
     * Inserts an episode where only seen, date_fetch and fillermark vary; date_upload and the
     * durations are 0.
     */
    private fun episode(id: Long, animeId: Long, seen: Int = 0, fetched: Long = 0, fillermark: Int = 0) = driver.exec(
        "INSERT INTO episodes(_id, anime_id, url, name, seen, bookmark, last_second_seen, total_seconds, episode_number, source_order, date_fetch, date_upload, fillermark) " +
            "VALUES (?, ?, ?, ?, ?, 0, 0, 0, 1, 0, ?, 0, ?)",
        id, animeId, "/e$id", "E$id", seen, fetched, fillermark,
    )

    /**
     * Returns the episode's version and then its anime's, as ints; it throws unless exactly one
     * row joins.
     */
    private fun versions(episodeId: Long) =
        driver.rows("SELECT episodes.version, animes.version FROM episodes JOIN animes ON animes._id = anime_id WHERE episodes._id = ?", 2, episodeId)
            .single().map { it!!.toInt() }

    /** Version 134 as step 134 finds it: without the columns it adds and the views it rebuilds. */
    private fun buildVersion134(name: String) = AndroidSqliteDriver(AnimeDatabaseImpl.Schema, app, name).run {
        // The views go first because SQLite will not drop a column that a view still references.
        listOf("animeupdatesView", "episodestatsView", "animeseasonstatsView", "animelibView", "animeseasonsView").forEach { exec("DROP VIEW $it") }
        listOf("episodes.summary", "episodes.preview_url", "episodes.fillermark", "animes.background_url", "animes.background_last_modified")
            .map { it.split('.') }.forEach { (table, column) -> exec("ALTER TABLE $table DROP COLUMN $column") }
        // An anime with fetch_type 0 and no background_last_modified, for the upgrade to fill in.
        exec(
            "INSERT INTO animes(_id, source, url, title, status, favorite, initialized, viewer, episode_flags, cover_last_modified, date_added, fetch_type, " +
                "season_flags, season_number, season_source_order) VALUES (1, 1, '/a1', 'A1', 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0)",
        )
        // Makes the next driver start its steps at 134; closing frees the file.
        exec("PRAGMA user_version = 134")
        close()
    }

    @Test
    fun firstStartCreatesEverything() {
        // A first start lands on version 136 with exactly these nine tables, eight views, seven
        // indexes and seven triggers.
        assertEquals("136", driver.value("PRAGMA user_version"))
        assertEquals(
            (
                listOf("anime_sync", "animehistory", "animes", "animes_categories", "animesources", "categories", "custom_buttons", "episodes", "extension_repos")
                    .map { "table $it" } +
                    listOf(
                        "animedeletableView", "animehistoryView", "animehistorystatsView", "animeupdatesView", "episodestatsView", "animeseasonstatsView",
                        "animelibView", "animeseasonsView",
                    ).map { "view $it" } +
                    listOf(
                        "animehistory_history_episode_id_index", "animelib_favorite_index", "animes_url_index", "animes_parent_id", "animes_fetch_type",
                        "episodes_anime_id_index", "episodes_unseen_by_anime_index",
                    ).map { "index $it" } +
                    listOf(
                        "update_last_favorite_at_animes", "update_last_modified_at_animes", "update_anime_version", "insert_anime_category_update_version",
                        "system_category_delete_trigger", "update_last_modified_at_episodes", "update_episode_and_anime_version",
                    ).map { "trigger $it" }
                ).toSet(),
            driver.rows("SELECT type || ' ' || name FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata'").map { it[0] }.toSet(),
        )
        // Creation seeds only category 0 and one custom button, named '+85 s', with _id 1.
        assertEquals(listOf("0"), driver.rows("SELECT _id FROM categories").map { it[0] })
        assertEquals(listOf("1", "+85 s"), driver.rows("SELECT _id, name FROM custom_buttons", 2).single())
    }

    @Test
    fun startOnVersion134UpgradesWithCallbacksAfterTheirSteps() {
        // Written under the App's own file name, so the new driver from onCreate upgrades it.
        buildVersion134("tachiyomi.animedb")
        app.onCreate()
        assertEquals("136", driver.value("PRAGMA user_version"))
        assertEquals(fresh().shape(), driver.shape())
        // After the upgrade the row's fetch_type is 1 and the new background_last_modified column
        // reads 0.
        assertEquals(listOf("A1", "1", "0"), driver.rows("SELECT title, fetch_type, background_last_modified FROM animes", 3).single())

        buildVersion134("callbacks.animedb")
        var seenByCallback: Pair<Set<String>, String?>? = null
        // Only this driver carries the callback; it opens lazily, so the steps and the callback
        // run on the query below.
        val upgraded = AndroidSqliteDriver(
            AnimeDatabaseImpl.Schema, app, "callbacks.animedb",
            callback = AndroidSqliteDriver.Callback(AnimeDatabaseImpl.Schema, AfterVersion(134) { seenByCallback = it.shape() to it.value("SELECT fetch_type FROM animes") }),
        )
        // This first query triggers the upgrade, so seenByCallback is set only from here on.
        assertEquals("1", upgraded.value("SELECT fetch_type FROM animes"))
        // Step 134 had already added fillermark when the callback ran, yet fetch_type was still 0,
        // so the step after 134 sets it to 1.
        assertTrue("table episodes.fillermark" in seenByCallback!!.first)
        assertEquals("0", seenByCallback!!.second)
    }

    @Test
    fun startOnVersion113RebuildsTablesAndKeepsRows() {
        // The App's anime file, written with a plain SQLiteDatabase so that no schema code runs;
        // the parent directories may not exist yet.
        val file = app.getDatabasePath("tachiyomi.animedb").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            listOf(
                "CREATE TABLE animes(_id INTEGER NOT NULL PRIMARY KEY, source INTEGER NOT NULL, url TEXT NOT NULL, artist TEXT, author TEXT, description TEXT, genre TEXT, title TEXT NOT NULL, status INTEGER NOT NULL, thumbnail_url TEXT, favorite INTEGER NOT NULL, last_update INTEGER, next_update INTEGER, initialized INTEGER NOT NULL, viewer INTEGER NOT NULL, episode_flags INTEGER NOT NULL, cover_last_modified INTEGER NOT NULL, date_added INTEGER NOT NULL)",
                "CREATE TABLE categories(_id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, sort INTEGER NOT NULL, flags INTEGER NOT NULL)",
                "CREATE TABLE episodes(_id INTEGER NOT NULL PRIMARY KEY, anime_id INTEGER NOT NULL, url TEXT NOT NULL, name TEXT NOT NULL, scanlator TEXT, seen INTEGER NOT NULL, bookmark INTEGER NOT NULL, last_second_seen INTEGER NOT NULL, total_seconds INTEGER NOT NULL, episode_number REAL NOT NULL, source_order INTEGER NOT NULL, date_fetch INTEGER NOT NULL, date_upload INTEGER NOT NULL)",
                "CREATE TABLE animehistory(animehistory_id INTEGER NOT NULL PRIMARY KEY, animehistory_episode_id INTEGER NOT NULL UNIQUE, animehistory_last_seen INTEGER, animehistory_time_seen INTEGER)",
                "CREATE TABLE animes_categories(_id INTEGER NOT NULL PRIMARY KEY, anime_id INTEGER NOT NULL, category_id INTEGER NOT NULL)",
                "CREATE TABLE anime_sync(_id INTEGER NOT NULL PRIMARY KEY, anime_id INTEGER NOT NULL, sync_id INTEGER NOT NULL, remote_id INTEGER NOT NULL, library_id INTEGER, title TEXT NOT NULL, last_episode_seen REAL NOT NULL, total_episodes INTEGER NOT NULL, status INTEGER NOT NULL, score REAL NOT NULL, remote_url TEXT NOT NULL, start_date INTEGER NOT NULL, finish_date INTEGER NOT NULL)",
                "INSERT INTO animes VALUES (1, 1, '/a1', NULL, NULL, 'd', NULL, 'A1', 0, NULL, 1, 0, 0, 1, 0, 0, 0, 100)",
                "INSERT INTO episodes VALUES (10, 1, '/e10', 'E10', NULL, 1, 0, 0, 0, 1, 0, 200, 0)",
                "INSERT INTO animehistory VALUES (1, 10, NULL, 30)",
                "INSERT INTO categories VALUES (3, 'Cat', 1, 0)",
                "INSERT INTO animes_categories VALUES (1, 1, 3)",
                "INSERT INTO anime_sync VALUES (1, 1, 2, 9, NULL, 'A1', 1, 10, 1, 8, 'u', 0, 0)",
            ).forEach(db::execSQL)
            // user_version 113 makes every step from 113 run on the next open.
            db.version = 113
        }
        app.onCreate()
        assertEquals("136", driver.value("PRAGMA user_version"))
        val upgraded = driver.shape()
        val created = fresh().shape()
        // Steps 114, 120 and 126 leave an upgraded database these extras and other names for the same rules.
        assertEquals(
            setOf(
                "table animes_categories.last_modified_at", "trigger update_last_modified_at_animes_categories", "index library_favorite_index",
                "trigger system_anime_category_delete_trigger", "trigger update_last_favorited_at_animes",
            ),
            upgraded - created,
        )
        assertEquals(
            setOf("index animelib_favorite_index", "trigger system_category_delete_trigger", "trigger update_last_favorite_at_animes"),
            created - upgraded,
        )
        // The episode's date_upload of 0 takes its date_fetch of 200.
        assertEquals("200", driver.value("SELECT date_upload FROM episodes"))
        // The history columns drop their prefix, and the null last seen becomes 0.
        assertEquals(listOf("10", "0"), driver.rows("SELECT episode_id, last_seen FROM animehistory", 2).single())
        // The sync row keeps its title and gains private as 0.
        assertEquals(listOf("A1", "0"), driver.rows("SELECT title, private FROM anime_sync", 2).single())
        // Anime 1 counts its one seen episode and shows under category 3.
        assertEquals(listOf("1", "1", "1", "3"), driver.rows("SELECT _id, totalCount, seenCount, category FROM animelibView", 4).single())
        // The seen episode 10 is still listed; it was fetched at 200, after the anime's date_added
        // of 100.
        assertEquals(listOf("10"), driver.rows("SELECT episodeId FROM animeupdatesView").map { it[0] })
    }

    @Test
    fun versionsCountOnlyLocalChangesOfTheNamedColumns() {
        anime(1)
        episode(10, 1)
        // A seen change bumps both the episode and the anime, to 1 each.
        driver.exec("UPDATE episodes SET seen = 1 WHERE _id = 10")
        assertEquals(listOf(1, 1), versions(10))
        // A name change and a write made while is_syncing is 1 leave both at 1.
        driver.exec("UPDATE episodes SET name = 'x' WHERE _id = 10")
        driver.exec("UPDATE episodes SET bookmark = 1, is_syncing = 1 WHERE _id = 10")
        assertEquals(listOf(1, 1), versions(10))
        // The anime enters syncing, so its url change does not count.
        driver.exec("UPDATE animes SET is_syncing = 1, url = '/other' WHERE _id = 1")
        // Clearing is_syncing in the same write still counts last_second_seen, so the episode goes
        // to 2 while the syncing anime stays at 1.
        driver.exec("UPDATE episodes SET last_second_seen = 5, is_syncing = 0 WHERE _id = 10")
        assertEquals(listOf(2, 1), versions(10))
        // These five writes take the anime from 1 to 5; the title write is not checked on its own
        // here.
        driver.exec("UPDATE animes SET is_syncing = 0, title = 'T' WHERE _id = 1")
        driver.exec("UPDATE animes SET url = '/a1' WHERE _id = 1")
        driver.exec("UPDATE animes SET description = 'e' WHERE _id = 1")
        driver.exec("UPDATE animes SET favorite = 0 WHERE _id = 1")
        driver.exec("INSERT INTO animes_categories(anime_id, category_id) VALUES (1, 0)")
        assertEquals(listOf(2, 5), versions(10))
    }

    @Test
    fun updatesStampModifiedTimes() {
        anime(1)
        episode(10, 1)
        // The value is in whole seconds, like the stamps, which must be no earlier than this.
        val before = System.currentTimeMillis() / 1000
        driver.exec("UPDATE animes SET title = 'T' WHERE _id = 1")
        driver.exec("UPDATE episodes SET name = 'N' WHERE _id = 10")
        // The title and name writes stamp last_modified_at but leave favorite_modified_at null.
        assertNull(driver.value("SELECT favorite_modified_at FROM animes"))
        assertTrue(driver.value("SELECT last_modified_at FROM animes")!!.toLong() >= before)
        assertTrue(driver.value("SELECT last_modified_at FROM episodes")!!.toLong() >= before)
        // Anime 1 is already a favorite, so rewriting the same value is enough to stamp
        // favorite_modified_at.
        driver.exec("UPDATE animes SET favorite = 1 WHERE _id = 1")
        assertNotNull(driver.value("SELECT favorite_modified_at FROM animes"))
    }

    @Test
    fun viewsCountEpisodesOrSeasons() {
        // Anime 1 is a favorite with fetch_type 0, and its seasons are the non-favorites 2 and 3.
        // Anime 4 is a favorite with fetch_type 1, added at 150. Anime 5 is a non-favorite with no
        // parent.
        anime(1, fetchType = 0)
        anime(2, favorite = 0, parentId = 1)
        anime(3, favorite = 0, parentId = 1)
        anime(4, dateAdded = 150)
        anime(5, favorite = 0)
        // Season 2 has two seen episodes and season 3 one unseen filler. Anime 4 has episode 40,
        // seen and fetched at 300, and episode 41, fetched at 100.
        episode(20, 2, seen = 1)
        episode(21, 2, seen = 1)
        episode(30, 3, fillermark = 1)
        episode(40, 4, seen = 1, fetched = 300)
        episode(41, 4, fetched = 100)
        // The latest seen times are 50 for season 2 and 500 for anime 4's episode 40.
        driver.exec("INSERT INTO animehistory(episode_id, last_seen) VALUES (20, 50), (40, 500), (41, 200)")
        // Anime 1 counts seasons: two in all, one seen (season 2, whose episodes are all seen),
        // last seen at 50, and fillermarkCount 1 from season 3's filler. Anime 4 counts its
        // episodes: two, one seen, last seen at 500. Neither has a category link, so both show 0,
        // and the non-favorites are absent.
        assertEquals(
            listOf(listOf("1", "2", "1", "50", "1", "0"), listOf("4", "2", "1", "500", "0", "0")),
            driver.rows("SELECT _id, totalCount, seenCount, lastSeen, fillermarkCount, category FROM animelibView ORDER BY _id", 6),
        )
        // Each season of anime 1 gets its own episode counts: season 2 has 2 of 2 seen and season
        // 3 has 0 of 1.
        assertEquals(
            listOf(listOf("2", "2", "2"), listOf("3", "1", "0")),
            driver.rows("SELECT _id, totalCount, seenCount FROM animeseasonsView ORDER BY _id", 3),
        )
        // Only anime 5 is listed; the other non-favorites, 2 and 3, are seasons of the favorite
        // anime 1.
        assertEquals(listOf("5"), driver.rows("SELECT _id FROM animedeletableView").map { it[0] })
        // Episode 40 is listed although it is seen. Episode 41, fetched at 100 before anime 4's
        // date_added of 150, is not listed, and neither are the seasons' episodes.
        assertEquals(listOf("40"), driver.rows("SELECT episodeId FROM animeupdatesView").map { it[0] })
        // Each history row carries its anime's latest seen time and episode, so episode 41's row
        // shows 500 from episode 40.
        assertEquals(
            listOf(listOf("20", "50", "20"), listOf("40", "500", "40"), listOf("41", "500", "40")),
            driver.rows("SELECT episodeId, maxSeenAt, maxSeenAtEpisodeId FROM animehistoryView ORDER BY episodeId", 3),
        )
    }

    @Test
    fun upsertRecordsAnEpisodeAsSeen() {
        var notified = 0
        // Counts the notifications the queries report for the animehistory table.
        driver.addListener("animehistory", listener = Query.Listener { notified++ })
        // Upserting the same episode again updates its one row: _id stays 1 and last_seen becomes
        // 2000, the millisecond value of Date(2000).
        database.animehistoryQueries.upsert(10, Date(1000))
        database.animehistoryQueries.upsert(10, Date(2000))
        assertEquals(listOf("1", "10", "2000"), driver.rows("SELECT _id, episode_id, last_seen FROM animehistory", 3).single())
        // A null date clears last_seen on the same row.
        database.animehistoryQueries.upsert(10, null)
        assertEquals(listOf("1", "10", null), driver.rows("SELECT _id, episode_id, last_seen FROM animehistory", 3).single())
        // Three upserts give three notifications.
        assertEquals(3, notified)
    }

    @Test
    fun extensionReposAreFoundByBaseUrlOrFingerprint() {
        // The fifth columns, 'fa' and 'fb', are what the fingerprint lookup matches; repo a has a
        // null third column.
        driver.exec("INSERT INTO extension_repos VALUES ('https://a', 'A', NULL, 'https://a.site', 'fa'), ('https://b', 'B', 'b', 'https://b.site', 'fb')")
        val repos = database.extension_reposQueries
        assertEquals("B", repos.findOne("https://b") { it.getString(1)!! }.executeAsOneOrNull())
        assertEquals("https://a", repos.findOneBySigningKeyFingerprint("fa") { it.getString(0)!! }.executeAsOneOrNull())
        assertNull(repos.findOne("https://c") { it.getString(1)!! }.executeAsOneOrNull())
        // A base url passed as a fingerprint finds nothing, so the two lookups match different
        // columns.
        assertNull(repos.findOneBySigningKeyFingerprint("https://a") { it.getString(1)!! }.executeAsOneOrNull())
    }

    @Test
    fun tracksAreFoundByIdOrByAnime() {
        // Tracks 1 and 2 belong to anime 1 and track 3 to anime 2, each with a sync_id equal to
        // its _id.
        listOf(1L to 1L, 2L to 1L, 3L to 2L).forEach { (id, animeId) ->
            driver.exec(
                "INSERT INTO anime_sync(_id, anime_id, sync_id, remote_id, title, last_episode_seen, total_episodes, status, score, remote_url, start_date, finish_date) " +
                    "VALUES (?, ?, ?, 9, 't', 0, 0, 0, 0, 'u', 0, 0)",
                id, animeId, id,
            )
        }
        val tracks = database.anime_syncQueries
        // getTrackByAnimeId matches _id: 2 returns the row (2, anime 1), not anime 2's track 3,
        // and 9 returns nothing.
        assertEquals(listOf(2L to 1L), tracks.getTrackByAnimeId(2) { it.getLong(0)!! to it.getLong(1)!! }.executeAsList())
        // getTracksByAnimeId matches anime_id, so anime 1 has tracks 1 and 2.
        assertEquals(listOf(1L, 2L), tracks.getTracksByAnimeId(1) { it.getLong(0)!! }.executeAsList())
        assertEquals(emptyList<Long>(), tracks.getTrackByAnimeId(9) { it.getLong(0)!! }.executeAsList())
    }
}
