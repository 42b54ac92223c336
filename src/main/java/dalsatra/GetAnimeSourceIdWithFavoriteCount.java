/*
 * Immutable pair of a source id and a favorite count, with value equality over both fields, so
 * equal pairs behave alike as map keys or set members.
 */
package dalsatra;

public final class GetAnimeSourceIdWithFavoriteCount {
    public final long count;

    public final long source;

    public GetAnimeSourceIdWithFavoriteCount(long source, long count) {
        this.source = source;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAnimeSourceIdWithFavoriteCount)) {
            return false;
        }
        GetAnimeSourceIdWithFavoriteCount getAnimeSourceIdWithFavoriteCount = (GetAnimeSourceIdWithFavoriteCount) obj;
        return this.source == getAnimeSourceIdWithFavoriteCount.source && this.count == getAnimeSourceIdWithFavoriteCount.count;
    }

    public final int hashCode() {
        // Adds the count hash to 31 times the source hash; for source 1 and count 2 that is 31 + 2
        // = 33.
        return Long.hashCode(this.count) + (Long.hashCode(this.source) * 31);
    }

    public final String toString() {
        return "GetAnimeSourceIdWithFavoriteCount(source=" + this.source + ", count=" + this.count + ")";
    }
}
