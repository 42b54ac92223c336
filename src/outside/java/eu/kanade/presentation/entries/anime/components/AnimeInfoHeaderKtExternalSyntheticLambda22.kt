/*
 * Captures the arguments of one of four composable functions and replays that call when invoked
 * with a composer, choosing the target by $r8$classId. Each constructor fixes $r8$classId (0
 * ExpandableAnimeDescription, 1 Button, 2 SwitchPreferenceWidget, 3 GenericTracksSheet) and
 * spreads its arguments over the untyped f$ slots in its own order. invoke casts each slot back to
 * the type that call expects. The second invoke argument is ignored, and the flags passed on come
 * from the stored f$6 and f$7.
 */
package eu.kanade.presentation.entries.anime.components

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import eu.kanade.presentation.entries.components.Button
import eu.kanade.presentation.more.settings.widget.SwitchPreferenceWidget
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.GenericTracksSheet
import kotlinx.collections.immutable.ImmutableList

class `AnimeInfoHeaderKt$$ExternalSyntheticLambda22` : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3, and read by invoke to pick the branch; the
     * else branch handles 3.
     */
    val `$r8$classId`: Int
    /**
     * Each slot's meaning depends on $r8$classId: f$5 is the content lambda for 1, the modifier
     * for 0 and 2, and the third content lambda for 3.
     */
    val `f$5`: Any?
    val `f$1`: Any?
    val `f$2`: Any?
    val `f$4`: Any?
    val `f$0`: Boolean
    /**
     * f$3 shows why a constructor and its invoke branch must change together: it holds
     * firstCallback for 0, the icon for 1, onChange for 2 and firstContent for 3.
     */
    val `f$3`: Any?
    val `f$6`: Int
    /**
     * Passed unchanged as the last argument of every call, unlike f$6, which is adjusted first.
     */
    val `f$7`: Int

    constructor(
        text: String,
        icon: ImageVector,
        flag: Boolean,
        onClick: Function0<*>,
        onLongClick: Function0<*>,
        content: ComposableLambdaImpl,
        changed: Int,
        defaults: Int,
    ) {
        this.`$r8$classId` = 1
        this.`f$1` = text
        this.`f$3` = icon
        this.`f$0` = flag
        this.`f$2` = onClick
        this.`f$4` = onLongClick
        this.`f$5` = content
        this.`f$6` = changed
        this.`f$7` = defaults
    }

    constructor(
        modifier: Modifier,
        text: String,
        secondText: String,
        icon: ImageVector,
        flag: Boolean,
        onChange: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) {
        this.`$r8$classId` = 2
        this.`f$5` = modifier
        this.`f$1` = text
        this.`f$2` = secondText
        this.`f$4` = icon
        this.`f$0` = flag
        this.`f$3` = onChange
        this.`f$6` = changed
        this.`f$7` = defaults
    }

    constructor(
        items: ImmutableList<*>,
        onDismiss: Function0<*>,
        flag: Boolean,
        firstContent: ComposableLambdaImpl,
        secondContent: ComposableLambdaImpl,
        thirdContent: ComposableLambdaImpl,
        changed: Int,
        defaults: Int,
    ) {
        this.`$r8$classId` = 3
        this.`f$1` = items
        this.`f$2` = onDismiss
        this.`f$0` = flag
        this.`f$3` = firstContent
        this.`f$4` = secondContent
        this.`f$5` = thirdContent
        this.`f$6` = changed
        this.`f$7` = defaults
    }

    constructor(
        flag: Boolean,
        text: String,
        onToggle: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = flag
        this.`f$1` = text
        this.`f$2` = onToggle
        this.`f$3` = firstCallback
        this.`f$4` = secondCallback
        this.`f$5` = modifier
        this.`f$6` = changed
        this.`f$7` = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                // The composer argument must be a ComposerImpl or this cast throws; the same holds
                // in every branch.
                val composerImpl = composer as ComposerImpl
                // Sets the lowest bit of the stored flags before passing them through
                // updateChangedFlags; for example, an f$6 of 6 becomes 7, 0 becomes 1, and 7 stays
                // 7.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.`f$6` or 1)
                ExpandableAnimeDescription(this.`f$0`, this.`f$1` as String, this.`f$2` as Function0<Unit>, this.`f$3` as Function1<Any?, Unit>, this.`f$4` as Function1<Any?, Unit>, this.`f$5` as Modifier, composerImpl, updateChangedFlags, this.`f$7`)
                return Unit
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.`f$6` or 1)
                Button(this.`f$1` as String, this.`f$3` as ImageVector, this.`f$0`, this.`f$2` as Function0<Unit>, this.`f$4` as Function0<Unit>, this.`f$5` as ComposableLambdaImpl, composerImpl, updateChangedFlags, this.`f$7`)
                return Unit
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.`f$6` or 1)
                SwitchPreferenceWidget(this.`f$5` as Modifier, this.`f$1` as String, this.`f$2` as String, this.`f$4` as ImageVector, this.`f$0`, this.`f$3` as Function1<Any?, Unit>, composerImpl, updateChangedFlags, this.`f$7`)
                return Unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.`f$6` or 1)
                GenericTracksSheet(this.`f$1` as ImmutableList<*>, this.`f$2` as Function0<Unit>, this.`f$0`, this.`f$3` as ComposableLambdaImpl, this.`f$4` as ComposableLambdaImpl, this.`f$5` as ComposableLambdaImpl, composerImpl, updateChangedFlags, this.`f$7`)
                return Unit
            }
        }
    }
}
