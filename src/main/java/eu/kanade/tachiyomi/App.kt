/*
 * Opens the two SQLite databases when the application is created and keeps them in lateinit
 * fields, which throw if read before onCreate has run.
 */
package eu.kanade.tachiyomi

import android.app.Application
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.History
import data.Mangas
import tachiyomi.data.Database
import tachiyomi.data.data.DatabaseImpl
import tachiyomi.mi.data.AnimeDatabase
import tachiyomi.mi.data.data.AnimeDatabaseImpl

/**
 * Opens the library and anime databases at start and holds them for the rest of the app.
 */
class App : Application() {
    lateinit var database: Database
    lateinit var animeDatabase: AnimeDatabase

    /**
     * Each call builds new drivers, so calling it again, as the upgrade tests do, rebinds both
     * fields to drivers on the same files.
     */
    override fun onCreate() {
        super.onCreate()
        // The driver on tachiyomi.db creates the file, or upgrades it to DatabaseImpl.Schema, when
        // it first opens it.
        database = DatabaseImpl(
            AndroidSqliteDriver(DatabaseImpl.Schema, this, "tachiyomi.db"),
            History.Adapter(),
            Mangas.Adapter(),
        )
        // Its two Mangas.Adapter arguments are separate instances.
        animeDatabase = AnimeDatabaseImpl(
            AndroidSqliteDriver(AnimeDatabaseImpl.Schema, this, "tachiyomi.animedb"),
            Mangas.Adapter(),
            Mangas.Adapter(),
        )
    }
}
