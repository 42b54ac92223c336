/*
 * Stateless singleton standing for the CoverOnlyGrid season display mode, shared through INSTANCE.
 */
package talnerio.domain.anime;

public final class SeasonDisplayMode$CoverOnlyGrid implements SeasonDisplayMode {
    public static final SeasonDisplayMode$CoverOnlyGrid INSTANCE = new SeasonDisplayMode$CoverOnlyGrid();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching is by type alone, so any separately built instance still equals INSTANCE and
        // hashes the same.
        if (obj instanceof SeasonDisplayMode$CoverOnlyGrid) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1848510695;
    }

    public final String toString() {
        return "CoverOnlyGrid";
    }
}
