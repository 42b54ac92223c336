/*
 * Final class with nothing declared inside it; instances carry no state.
 */
package eu.kanade.tachiyomi.databinding;

public final class PlayerTracksItemBinding {
}
