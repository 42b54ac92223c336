/*
 * Turns SQLDelight cursor rows, statements and JSON objects into the results that callers need,
 * through one Function1 whose behaviour is fixed by classId at construction. The captured object
 * is the only state, and each branch casts it to the type that branch expects. Most branches copy
 * fields of a captured query object onto an AndroidStatement and return Unit. Others read cursor
 * columns and pass them to a captured mapper, set a journal-error flag on a DiskLruCache, or build
 * a Library from JSON. A classId paired with a captured object of another type fails with
 * ClassCastException on the first invoke.
 */
package data

import app.cash.sqldelight.driver.android.AndroidCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import coil.forEachObject
import coil3.disk.DiskLruCache
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import dalsatra.Anime_syncQueries
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject
import view.HistoryViewQueries

/**
 * Needed for the cast to LinkedHashMap<String, License?> in branch 2, which the compiler cannot
 * check because generic types are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
class MangasQueriesLambda19(
    captured: Any,
    classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Chooses the branch in invoke and never changes; any value outside 0 to 28, negatives
     * included, takes the else branch.
     */
    @JvmField
    val classId: Int = classId

    /**
     * Its runtime type must match what the branch for classId casts it to, since nothing checks
     * the pairing before invoke.
     */
    @JvmField
    val captured: Any = captured

    /**
     * p1 is a cursor, a statement or a JSONObject depending on classId; statement branches return
     * Unit, cursor branches return whatever the mapper returns, and branch 2 returns a Library.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.classId) {
            0 -> {
                val cursor = p1 as AndroidCursor
                // Both columns are read as longs, and !! throws NullPointerException if either is
                // null; branch 19 differs by reading column 1 as a string.
                return (captured as MangasQueriesLambda4).invoke(cursor.getLong(0)!!, cursor.getLong(1)!!)
            }

            1 -> {
                (captured as DiskLruCache).hasJournalErrors = true
                return Unit
            }

            2 -> {
                // Builds a library entry from its JSON definition; licenses are resolved by id in the captured map
                val json = p1 as JSONObject
                // optJSONArray gives null both when the key is missing and when it is not an
                // array, and both cases yield an empty list.
                val licenseArray = json.optJSONArray("licenses")
                val licenseList: List<License?> = if (licenseArray == null) {
                    emptyList()
                } else {
                    val list = ArrayList<License?>()
                    for (index in 0 until licenseArray.length()) {
                        val licenseId = licenseArray.getString(index)
                        // An id missing from the map adds null, which is dropped at the next step;
                        // for ids ["a", "b"] with only "a" mapped, the list is [a, null] and the
                        // set becomes {a}.
                        list.add((captured as LinkedHashMap<String, License?>)[licenseId])
                    }
                    list
                }
                // The hash set also merges repeated ids, and the order of the JSON array is not
                // kept.
                val licenses = licenseList.filterNotNull().toHashSet()
                val developerArray = json.optJSONArray("developers")
                val developers: List<Developer> = if (developerArray != null) {
                    val list = ArrayList<Developer>()
                    for (index in 0 until developerArray.length()) {
                        val developerJson = developerArray.getJSONObject(index)
                        // optString returns an empty string for a missing field, so developers
                        // without a name or URL still get an entry.
                        list.add(Developer(developerJson.optString("name"), developerJson.optString("organisationUrl")))
                    }
                    list
                } else {
                    emptyList()
                }
                val organizationJson = json.optJSONObject("organization")
                val organization: Organization? = if (organizationJson != null) {
                    // getString throws JSONException when an organization object has no name,
                    // while a missing url only gives an empty string.
                    Organization(organizationJson.getString("name"), organizationJson.optString("url"))
                } else {
                    null
                }
                val scmJson = json.optJSONObject("scm")
                val scm: Scm? = if (scmJson != null) {
                    Scm(scmJson.optString("connection"), scmJson.optString("developerConnection"), scmJson.optString("url"))
                } else {
                    null
                }
                // Each object of the optional funding array is mapped by HistoryQueriesLambda1(4),
                // and toSet drops duplicate results.
                val funding = json.optJSONArray("funding").forEachObject(HistoryQueriesLambda1(4)).toSet()
                // uniqueId is the only required top-level field, since getString throws without
                // it; it also serves as the default name below.
                val uniqueId = json.getString("uniqueId")
                // Arguments are positional, so their order must follow the Library constructor.
                return Library(
                    uniqueId,
                    json.optString("artifactVersion"),
                    json.optString("name", uniqueId),
                    json.optString("description"),
                    json.optString("website"),
                    developers.toImmutableList(),
                    organization,
                    scm,
                    licenses.toImmutableSet(),
                    funding.toImmutableSet(),
                    json.optString("tag"),
                )
            }

            3 -> {
                val statement = p1 as AndroidStatement
                // SQLDelight's Android statement counts bind indexes from 0, so this fills the
                // first placeholder.
                statement.bindLong(0, (captured as CategoriesQueries.GetCategoryQuery<*>).id)
                return Unit
            }

            4 -> {
                val statement = p1 as AndroidStatement
                // Same binding as branch 3.
                statement.bindLong(0, (captured as CategoriesQueries.GetCategoryQuery<*>).id)
                return Unit
            }

            5 -> {
                val statement = p1 as AndroidStatement
                // Same binding as branch 3.
                statement.bindLong(0, (captured as CategoriesQueries.GetCategoryQuery<*>).id)
                return Unit
            }

            6 -> {
                val cursor = p1 as AndroidCursor
                // Column 4 is the only one here that may be null; columns 5 and 6 are read as
                // booleans and column 8 as a double.
                return (captured as ChaptersQueriesLambda2).invoke(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getString(2)!!,
                    cursor.getString(3)!!,
                    cursor.getString(4),
                    cursor.getBoolean(5)!!,
                    cursor.getBoolean(6)!!,
                    cursor.getLong(7)!!,
                    cursor.getDouble(8)!!,
                    cursor.getLong(9)!!,
                    cursor.getLong(10)!!,
                    cursor.getLong(11)!!,
                    cursor.getLong(12)!!,
                    cursor.getLong(13)!!,
                    cursor.getLong(14)!!,
                )
            }

            7 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as ChaptersQueries.GetChapterByIdQuery<*>).id)
                return Unit
            }

            8 -> {
                val statement = p1 as AndroidStatement
                val query = captured as ChaptersQueries.GetChapterByUrlAndMangaIdQuery<*>
                // The URL fills index 0 and the manga id index 1, matching the placeholder order
                // of the SQL.
                statement.bindString(0, query.chapterUrl)
                statement.bindLong(1, query.mangaId)
                return Unit
            }

            9 -> {
                val statement = p1 as AndroidStatement
                // The query field is cast to String, so a null or non-string value fails with an
                // exception before anything is bound.
                statement.bindString(0, (captured as HistoryViewQueries.HistoryQuery<*>).query as String)
                return Unit
            }

            10 -> {
                val statement = p1 as AndroidStatement
                val query = captured as ChaptersQueries.GetChaptersByMangaIdQuery<*>
                statement.bindLong(0, query.mangaId)
                // The scanlator filter flag is bound as a long value.
                statement.bindLong(1, query.applyScanlatorFilter)
                return Unit
            }

            11 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as ChaptersQueries.GetChapterByIdQuery<*>).id)
                return Unit
            }

            12 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as SourcesQueries.FindOneQuery<*>).id)
                return Unit
            }

            13 -> {
                val statement = p1 as AndroidStatement
                // Binds the repository base URL as the only parameter.
                statement.bindString(0, (captured as Extension_reposQueries.FindOneQuery<*>).base_url)
                return Unit
            }

            14 -> {
                val statement = p1 as AndroidStatement
                // Same binding as branch 13.
                statement.bindString(0, (captured as Extension_reposQueries.FindOneQuery<*>).base_url)
                return Unit
            }

            15 -> {
                val statement = p1 as AndroidStatement
                // Same binding as branch 9.
                statement.bindString(0, (captured as HistoryViewQueries.HistoryQuery<*>).query as String)
                return Unit
            }

            16 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as SourcesQueries.FindOneQuery<*>).id)
                return Unit
            }

            17 -> {
                val statement = p1 as AndroidStatement
                // Binds the track id as the only parameter.
                statement.bindLong(0, (captured as Manga_syncQueries.GetTrackByIdQuery<*>).id)
                return Unit
            }

            18 -> {
                val statement = p1 as AndroidStatement
                // Same binding as branch 17.
                statement.bindLong(0, (captured as Manga_syncQueries.GetTrackByIdQuery<*>).id)
                return Unit
            }

            19 -> {
                val cursor = p1 as AndroidCursor
                // Column 1 is read as a string here, unlike branches 0 and 20.
                return (captured as MangasQueriesLambda4).invoke(cursor.getLong(0)!!, cursor.getString(1)!!)
            }

            20 -> {
                val cursor = p1 as AndroidCursor
                return (captured as MangasQueriesLambda4).invoke(cursor.getLong(0)!!, cursor.getLong(1)!!)
            }

            21 -> {
                val statement = p1 as AndroidStatement
                val query = captured as MangasQueries.GetMangaByUrlAndSourceQuery<*>
                // Same order as branch 8: the string first, then the long.
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                return Unit
            }

            22 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as MangasQueries.GetMangaByIdQuery<*>).id)
                return Unit
            }

            23 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as MangasQueries.GetMangaByIdQuery<*>).id)
                return Unit
            }

            24 -> {
                val statement = p1 as AndroidStatement
                val query = captured as MangasQueries.GetMangaByUrlAndSourceQuery<*>
                statement.bindString(0, query.url)
                statement.bindLong(1, query.source)
                return Unit
            }

            25 -> {
                val statement = p1 as AndroidStatement
                val query = captured as MangasQueries.GetUpcomingMangaQuery<*>
                // With startOfDay 1000 and statuses [1, 2], indexes 0, 1 and 2 receive 1000, 1 and
                // 2, so the statement needs one placeholder more than there are statuses.
                statement.bindLong(0, query.startOfDay)
                // Status values follow the start-of-day parameter
                query.statuses.forEachIndexed { index, status ->
                    statement.bindLong(index + 1, status)
                }
                return Unit
            }

            26 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as SourcesQueries.FindOneQuery<*>).id)
                return Unit
            }

            27 -> {
                val statement = p1 as AndroidStatement
                // Binds the id field of the anime track query as the only parameter.
                statement.bindLong(0, (captured as Anime_syncQueries.GetTrackByAnimeIdQuery<*>).id)
                return Unit
            }

            28 -> {
                val statement = p1 as AndroidStatement
                statement.bindLong(0, (captured as Anime_syncQueries.GetTrackByAnimeIdQuery<*>).id)
                return Unit
            }

            else -> {
                val statement = p1 as AndroidStatement
                // Any unlisted classId binds a source id, so a wrong id with another captured type
                // fails here with ClassCastException.
                statement.bindLong(0, (captured as SourcesQueries.FindOneQuery<*>).id)
                return Unit
            }
        }
    }
}
