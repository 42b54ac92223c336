/*
 * Stateless singleton standing for the ComfortableGrid season display mode, shared through
 * INSTANCE.
 */
package talnerio.domain.anime;

public final class SeasonDisplayMode$ComfortableGrid implements SeasonDisplayMode {
    public static final SeasonDisplayMode$ComfortableGrid INSTANCE = new SeasonDisplayMode$ComfortableGrid();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so separately constructed instances still equal INSTANCE
        // and hash alike.
        if (obj instanceof SeasonDisplayMode$ComfortableGrid) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 842965692;
    }

    public final String toString() {
        return "ComfortableGrid";
    }
}
