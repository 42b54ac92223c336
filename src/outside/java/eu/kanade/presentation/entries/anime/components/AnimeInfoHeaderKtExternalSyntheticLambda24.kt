/*
 * Replays an AnimeActionRow call with the captured values when invoked with a composer. invoke
 * ignores its second argument and passes a fixed value of 1 through updateChangedFlags instead of
 * any stored flags.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import java.time.Instant

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda24`(
    flag: Boolean,
    count: Int,
    instant: Instant?,
    secondFlag: Boolean,
    firstAction: Function0<Unit>,
    secondAction: Function0<Unit>,
    thirdAction: Function0<Unit>,
    fourthAction: Function0<Unit>,
    fifthAction: Function0<Unit>,
    sixthAction: Function0<Unit>,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
) : Function2<Any?, Any?, Any?> {
    val flag: Boolean = flag
    val count: Int = count
    /**
     * May be null, and is passed to AnimeActionRow as it is.
     */
    val instant: Instant? = instant
    val secondFlag: Boolean = secondFlag
    val firstAction: Function0<Unit> = firstAction
    val secondAction: Function0<Unit> = secondAction
    val thirdAction: Function0<Unit> = thirdAction
    val fourthAction: Function0<Unit> = fourthAction
    val fifthAction: Function0<Unit> = fifthAction
    val sixthAction: Function0<Unit> = sixthAction
    val modifier: Modifier = modifier
    /**
     * Only defaults is kept. The constructor's changed argument is not stored.
     */
    val defaults: Int = defaults

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // The constant 1 is used because the constructor's changed value is not kept, so the flags
        // passed on do not vary between instances.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
        AnimeActionRow(flag, count, instant, secondFlag, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, modifier, composerImpl, updateChangedFlags, defaults)
        return Unit
    }
}
