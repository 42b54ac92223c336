/*
 * Records when an episode was last seen: it inserts an animehistory row or updates the existing
 * row for that episode, then notifies listeners on that table.
 */
package view

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import data.Mangas
import java.util.Date
import tachiyomi.data.DateColumnAdapter

public class AnimehistoryViewQueries(
  driver: AndroidSqliteDriver,
  public val animehistoryAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
  public fun upsert(
    episodeId: Long,
    seenAt: Date?,
  ) {
    // Four parameters are needed because the update clause repeats the timestamp and the id:
    // indexes 0 and 1 fill VALUES, and 2 and 3 fill SET and WHERE.
    driver.execute(
      identifier = 443996525,
      sql = """
          |INSERT INTO animehistory(episode_id, last_seen)
          |VALUES (?, ?)
          |ON CONFLICT(episode_id)
          |DO UPDATE
          |SET
          |    last_seen = ?
          |WHERE episode_id = ?
          """.trimMargin(),
      parameters = 4
    ) {
      bindLong(0, episodeId)
      // A null seenAt binds NULL, so both the insert and the update store NULL in last_seen.
      bindLong(1, seenAt?.let { DateColumnAdapter.encode(it) })
      bindLong(2, seenAt?.let { DateColumnAdapter.encode(it) })
      bindLong(3, episodeId)
    }
    // HistoryQuery instances with classId 3 or the default id listen on animehistory, so they
    // re-run after this write.
    notifyQueries(443996525) { emit ->
      emit("animehistory")
    }
  }
}
