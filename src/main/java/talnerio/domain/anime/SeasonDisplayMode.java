/*
 * Memberless common type implemented by each of the four display mode singletons.
 */
package talnerio.domain.anime;

public interface SeasonDisplayMode {
}
