package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import java.time.Instant

/**
 * Re-invokes AnimeActionRow with the thirteen captured arguments.
 */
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
    val `f$0`: Boolean = flag
    val `f$1`: Int = count
    val `f$2`: Instant? = instant
    val `f$3`: Boolean = secondFlag
    val `f$4`: Function0<Unit> = firstAction
    val `f$5`: Function0<Unit> = secondAction
    val `f$6`: Function0<Unit> = thirdAction
    val `f$7`: Function0<Unit> = fourthAction
    val `f$8`: Function0<Unit> = fifthAction
    val `f$9`: Function0<Unit> = sixthAction
    val `f$10`: Modifier = modifier
    /**
     * Only defaults is kept. The constructor's changed argument is not stored, so f$11 and f$12 do
     * not exist.
     */
    val `f$13`: Int = defaults

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ComposerImpl
        // Uses the constant 1 (force bit only) rather than any caller mask, so every skip check is
        // redone.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
        AnimeActionRow(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, composerImpl, updateChangedFlags, this.`f$13`)
        return Unit
    }
}
