/*
 * Holds a numeric source paired with a URL string as an immutable value.
 */
package dalsatra

public data class GetAllAnimeSourceAndUrl(
    public val source: Long,
    public val url: String,
)
