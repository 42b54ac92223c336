/*
 * Holds every argument of an anime screen call and, when invoked with a composer, calls the large
 * or the small screen implementation again with those same arguments. The variant field picks the
 * layout, and the four changed masks are passed through AnchoredGroupPath.updateChangedFlags
 * before the call. The first invoke argument must be a ComposerImpl, while the second is never
 * read, and the result is always Unit.
 */
package eu.kanade.presentation.entries.anime

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import eu.kanade.tachiyomi.ui.entries.anime.AnimeScreenModel
import java.time.Instant
import tachiyomi.domain.library.service.LibraryPreferences

/**
 * The state, preference values, flags and all thirty-two callbacks are forwarded in exactly this
 * constructor order, so adding or reordering a field means changing both calls in invoke to match
 * the implementation signatures. The changed fields are bitmasks handed to the implementation, and
 * variant only selects which implementation runs.
 */
class AnimeScreenKtExternalSyntheticLambda6(
    @JvmField val state: AnimeScreenModel.State.Success,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val instant: Instant,
    @JvmField val firstSwipeAction: LibraryPreferences.EpisodeSwipeAction,
    @JvmField val secondSwipeAction: LibraryPreferences.EpisodeSwipeAction,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val callback1: Function0<*>,
    @JvmField val callback2: Function2<*, *, *>,
    @JvmField val callback3: Function2<*, *, *>,
    @JvmField val callback4: Function0<*>,
    @JvmField val callback5: Function0<*>,
    @JvmField val callback6: Function0<*>,
    @JvmField val callback7: Function0<*>,
    @JvmField val callback8: Function1<*, *>,
    @JvmField val callback9: Function1<*, *>,
    @JvmField val callback10: Function0<*>,
    @JvmField val callback11: Function0<*>,
    @JvmField val callback12: Function0<*>,
    @JvmField val callback13: Function2<*, *, *>,
    @JvmField val callback14: Function0<*>,
    @JvmField val callback15: Function0<*>,
    @JvmField val callback16: Function1<*, *>,
    @JvmField val callback17: Function0<*>,
    @JvmField val callback18: Function0<*>,
    @JvmField val callback19: Function0<*>,
    @JvmField val callback20: Function0<*>,
    @JvmField val callback21: Function0<*>,
    @JvmField val callback22: Function2<*, *, *>,
    @JvmField val callback23: Function2<*, *, *>,
    @JvmField val callback24: Function2<*, *, *>,
    @JvmField val callback25: Function1<*, *>,
    @JvmField val callback26: Function1<*, *>,
    @JvmField val callback27: Function2<*, *, *>,
    @JvmField val callback28: Function4<*, *, *, *, *>,
    @JvmField val callback29: Function1<*, *>,
    @JvmField val callback30: Function0<*>,
    @JvmField val callback31: Function1<*, *>,
    @JvmField val callback32: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast throws ClassCastException if anything other than a ComposerImpl arrives as p1,
        // and p2 is ignored entirely.
        val composer = p1 as ComposerImpl
        // Restart the screen with the captured arguments, forcing the first changed flag
        val updatedChanged = AnchoredGroupPath.updateChangedFlags(changed or 1)
        // These three masks get no forced bit and pass through updateChangedFlags as they are,
        // unlike the first mask, where for example a value of 6 becomes 7 before the update.
        val updatedChanged1 = AnchoredGroupPath.updateChangedFlags(changed1)
        val updatedChanged2 = AnchoredGroupPath.updateChangedFlags(changed2)
        val updatedChanged3 = AnchoredGroupPath.updateChangedFlags(changed3)
        // Only 0 selects AnimeScreenLargeImpl, and every other value, including negatives, falls
        // through to AnimeScreenSmallImpl.
        when (variant) {
            0 -> AnimeScreenKt.AnimeScreenLargeImpl(
                state, snackbarHostState, instant, firstSwipeAction, secondSwipeAction, firstFlag, secondFlag,
                callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
                callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16,
                callback17, callback18, callback19, callback20, callback21, callback22, callback23, callback24,
                callback25, callback26, callback27, callback28, callback29, callback30, callback31, callback32,
                composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3,
            )
            else -> AnimeScreenKt.AnimeScreenSmallImpl(
                state, snackbarHostState, instant, firstSwipeAction, secondSwipeAction, firstFlag, secondFlag,
                callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
                callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16,
                callback17, callback18, callback19, callback20, callback21, callback22, callback23, callback24,
                callback25, callback26, callback27, callback28, callback29, callback30, callback31, callback32,
                composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3,
            )
        }
        // Unit is returned whichever branch ran, so callers get no value from the layout call.
        return Unit
    }
}
