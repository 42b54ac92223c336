package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import dalsatra.FindOneQuery
import dalsatra.GetTrackByAnimeIdQuery

/**
 * Query group over the driver. The library database has one for its sources; the anime database
 * builds one per group, and [group] tells which one it serves.
 */
class SourcesQueries(val driver: SqlDriver, val group: Int = 0) {
    /**
     * findOne passes 0 as the last argument, while findOneBySigningKeyFingerprint leaves that
     * argument at its default.
     */
    fun <T : Any> findOne(baseUrl: String, mapper: (SqlCursor) -> T): Query<T> =
        FindOneQuery(this, baseUrl, mapper, 0)

    fun <T : Any> findOneBySigningKeyFingerprint(fingerprint: String, mapper: (SqlCursor) -> T): Query<T> =
        FindOneQuery(this, fingerprint, mapper)

    /**
     * getTrackByAnimeId and getTracksByAnimeId build the same query type and differ only in the
     * last argument, 0 or 1.
     */
    fun <T : Any> getTrackByAnimeId(id: Long, mapper: (SqlCursor) -> T): Query<T> =
        GetTrackByAnimeIdQuery(this, id, mapper, 0)

    fun <T : Any> getTracksByAnimeId(animeId: Long, mapper: (SqlCursor) -> T): Query<T> =
        GetTrackByAnimeIdQuery(this, animeId, mapper, 1)
}
