/*
 * Stateless singleton standing for the CompactGrid season display mode, shared through INSTANCE.
 */
package talnerio.domain.anime;

public final class SeasonDisplayMode$CompactGrid implements SeasonDisplayMode {
    public static final SeasonDisplayMode$CompactGrid INSTANCE = new SeasonDisplayMode$CompactGrid();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so every instance of this class equals every other and returns
        // the same hash.
        if (obj instanceof SeasonDisplayMode$CompactGrid) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 402651705;
    }

    public final String toString() {
        return "CompactGrid";
    }
}
