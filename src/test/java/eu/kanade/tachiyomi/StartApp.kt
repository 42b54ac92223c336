package eu.kanade.tachiyomi

import app.cash.sqldelight.db.QueryResult
import data.SourcesQueries
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command's launcher: Robolectric, the host, creates the App, and this prints what the
 * App opened. Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Robolectric creates the App before the test body runs, so the databases shown are the
        // ones its start opened.
        val app = RuntimeEnvironment.getApplication() as App
        show("library database", app.database.sourcesQueries)
        show("anime database", app.animeDatabase.extension_reposQueries)
    }

    private fun show(title: String, queries: SourcesQueries) {
        // user_version is the schema version the upgrade steps set. The mapper calls next() once
        // to reach the single row before reading column 0.
        val version = queries.driver.executeQuery(null, "PRAGMA user_version", { it.next(); QueryResult.Value(it.getLong(0)) }, 0).value
        println("$title: schema version $version")
        queries.driver.executeQuery(
            null,
            "SELECT type, name FROM sqlite_master WHERE type IN ('table', 'view', 'trigger') ORDER BY type, name",
            { cursor ->
                while (cursor.next().value) println("  ${cursor.getString(0)} ${cursor.getString(1)}")
                // The rows are only printed, so the query returns nothing.
                QueryResult.Unit
            },
            0,
        )
    }
}
