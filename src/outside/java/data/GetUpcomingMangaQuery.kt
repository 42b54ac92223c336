/*
 * Selects favorite rows whose next_update is at or after a start value and whose status is in a
 * given set, ordered by next_update ascending, from either the mangas or the animes table. The
 * private constructor takes a variant and a TransacterImpl owner. The public constructors fix
 * variant 0 for a MangasQueries owner and 1 for an AnimesQueries owner, so callers never pick it
 * directly. The variant then selects the listener key, the SQL text and the toString label. The IN
 * list is built at execute time from statuses.size.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import dalsatra.AnimesQueries
import kotlin.text.trimMargin

class GetUpcomingMangaQuery<T : Any> private constructor(
    private val owner: TransacterImpl,
    // 0 reads the mangas table, any other value the animes table
    private val variant: Int,
    val startOfDay: Long?,
    val statuses: Collection<Long>,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    /**
     * Variant 0 makes execute read mangas and listeners attach to the mangas key.
     */
    constructor(
        owner: MangasQueries,
        startOfDay: Long?,
        statuses: Collection<Long>,
        mapper: (SqlCursor) -> T,
    ) : this(owner, 0, startOfDay, statuses, mapper)

    /**
     * Variant 1 switches every branch to the animes table and its wider column list.
     */
    constructor(
        owner: AnimesQueries,
        startOfDay: Long?,
        statuses: Collection<Long>,
        mapper: (SqlCursor) -> T,
    ) : this(owner, 1, startOfDay, statuses, mapper)

    /**
     * The listener key must match the table the variant reads, or observers would miss changes to
     * it.
     */
    override fun addListener(listener: Query.Listener) {
        when (variant) {
            0 -> owner.driver.addListener("mangas", listener = listener)
            else -> owner.driver.addListener("animes", listener = listener)
        }
    }

    override fun removeListener(listener: Query.Listener) {
        when (variant) {
            0 -> owner.driver.removeListener("mangas", listener = listener)
            else -> owner.driver.removeListener("animes", listener = listener)
        }
    }

    /**
     * identifier is null, and the SQL text changes with statuses.size, so the number of
     * placeholders is only fixed per call.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (variant) {
        // createArguments emits one ? per status. For example, three statuses give "status IN (?,
        // ?, ?)" and parameters = 1 + 3 = 4.
        0 -> owner.driver.executeQuery(
            identifier = null,
            sql = """
          |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.version, mangas.is_syncing
          |FROM mangas
          |WHERE next_update >= ?
          |AND favorite = 1
          |AND status IN ${owner.createArguments(statuses.size)}
          |ORDER BY next_update ASC
          """.trimMargin(),
            mapper = mapper,
            parameters = 1 + statuses.size,
        ) {
            // A null startOfDay binds SQL NULL, and next_update >= NULL is never true, so no rows
            // come back.
            bindLong(0, startOfDay)
            // Statuses fill indices 1 onward in iteration order. For example, with statuses [2,
            // 5], index 1 gets 2 and index 2 gets 5.
            statuses.forEachIndexed { index, statuses_ ->
                bindLong(1 + index, statuses_)
            }
        }
        else -> owner.driver.executeQuery(
            identifier = null,
            sql = """
          |SELECT animes._id, animes.source, animes.url, animes.artist, animes.author, animes.description, animes.genre, animes.title, animes.status, animes.thumbnail_url, animes.favorite, animes.last_update, animes.next_update, animes.initialized, animes.viewer, animes.episode_flags, animes.cover_last_modified, animes.date_added, animes.update_strategy, animes.calculate_interval, animes.last_modified_at, animes.favorite_modified_at, animes.version, animes.is_syncing, animes.fetch_type, animes.parent_id, animes.season_flags, animes.season_number, animes.season_source_order, animes.background_url, animes.background_last_modified
          |FROM animes
          |WHERE next_update >= ?
          |AND favorite = 1
          |AND status IN ${owner.createArguments(statuses.size)}
          |ORDER BY next_update ASC
          """.trimMargin(),
            mapper = mapper,
            parameters = 1 + statuses.size,
        ) {
            // The binding order is the same as in the mangas branch: the start value first, then
            // the statuses.
            bindLong(0, startOfDay)
            statuses.forEachIndexed { index, statuses_ ->
                bindLong(1 + index, statuses_)
            }
        }
    }

    /**
     * The label pairs the .sq file with the statement name of the table the variant reads.
     */
    override fun toString(): String = when (variant) {
        0 -> "mangas.sq:getUpcomingManga"
        else -> "animes.sq:getUpcomingAnime"
    }
}
