/*
 * Stateless singleton standing for the List season display mode, shared through INSTANCE.
 */
package talnerio.domain.anime;

public final class SeasonDisplayMode$List implements SeasonDisplayMode {
    public static final SeasonDisplayMode$List INSTANCE = new SeasonDisplayMode$List();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal by type alone and share one hash.
        if (obj instanceof SeasonDisplayMode$List) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1748591250;
    }

    public final String toString() {
        return "List";
    }
}
