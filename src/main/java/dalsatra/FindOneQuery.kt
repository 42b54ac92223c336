/*
 * Wraps one of two single-table SELECTs on extension_repos as a SQLDelight query, turning each row
 * into T with the mapper given at construction. The constructor picks the mode once by storing a
 * lookup string and a flag, and only execute and toString branch on that flag. Both modes select
 * the same five columns and bind the stored string as their only parameter. Listeners attach to
 * the extension_repos table, so anyone observing this query is notified when the driver reports
 * changes to that table.
 */
package dalsatra

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import data.SourcesQueries

/**
 * Looks up a single extension repository, either by its base URL or by its
 * signing key fingerprint, depending on which constructor created the query.
 */
class FindOneQuery<out T : Any> : Query<T> {
    private val queries: SourcesQueries
    private val baseUrl: String
    /**
     * Set only by the constructors; when true, baseUrl holds a fingerprint and execute filters on
     * signing_key_fingerprint.
     */
    private val bySigningKeyFingerprint: Boolean

    /**
     * Lookup by base URL. The trailing byte only tells this constructor apart from the other one.
     */
    constructor(queries: SourcesQueries, baseUrl: String, mapper: (SqlCursor) -> T, marker: Byte) : super(mapper) {
        this.queries = queries
        this.baseUrl = baseUrl
        this.bySigningKeyFingerprint = false
    }

    /**
     * Lookup by signing key fingerprint.
     */
    constructor(queries: SourcesQueries, fingerprint: String, mapper: (SqlCursor) -> T) : super(mapper) {
        this.queries = queries
        // The fingerprint is stored in the baseUrl field, and execute binds it against whichever
        // column the flag selects.
        this.baseUrl = fingerprint
        this.bySigningKeyFingerprint = true
    }

    /**
     * The flag chooses both the SQL text and the identifier passed with it, so each statement
     * keeps its own identifier, and the one bound string fills the single placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        if (!bySigningKeyFingerprint) {
            queries.driver.executeQuery(
                identifier = 1147024398,
                sql = """
                    |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
                    |FROM extension_repos
                    |WHERE base_url = ?
                """.trimMargin(),
                mapper = mapper,
                parameters = 1,
                binders = { bindString(0, baseUrl) }
            )
        } else {
            queries.driver.executeQuery(
                identifier = -237282971,
                sql = """
                    |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
                    |FROM extension_repos
                    |WHERE signing_key_fingerprint = ?
                """.trimMargin(),
                mapper = mapper,
                parameters = 1,
                binders = { bindString(0, baseUrl) }
            )
        }

    override fun addListener(listener: Query.Listener) {
        queries.driver.addListener("extension_repos", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        queries.driver.removeListener("extension_repos", listener = listener)
    }

    override fun toString(): String =
        if (!bySigningKeyFingerprint) {
            "extension_repos.sq:findOne"
        } else {
            "extension_repos.sq:findOneBySigningKeyFingerprint"
        }
}
