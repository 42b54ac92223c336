/*
 * Draws one of two composable contents, chosen by the constructor that built the object. Variant 0
 * shows an anime's expandable description, and variant 1 lays out a column of video tracks for one
 * hoster. The shared fields state, argument and callback are stored as general types and cast back
 * in invoke, so each branch relies on variant having been set together with them. Invocation
 * expects a ComposerImpl as p2 and, in variant 0, an Int changed mask as p3, while p1 is never
 * read.
 */
package eu.kanade.presentation.entries.anime

import androidx.collection.`IntList$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier_jvmKt
import androidx.compose.ui.node.ComposeUiNode
import eu.kanade.presentation.entries.anime.components.AnimeInfoHeaderKt
import eu.kanade.tachiyomi.ui.entries.anime.AnimeScreenModel
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.HosterState
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.QualitySheetKt
import eu.kanade.tachiyomi.ui.player.controls.components.sheets.QualitySheetKtExternalSyntheticLambda14

class AnimeScreenKtExternalSyntheticLambda60 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and 1 by the second, and invoke treats any non-zero value
     * as the second case.
     */
    @JvmField val variant: Int
    @JvmField val state: Any
    @JvmField val argument: Any
    @JvmField val callback: Function<*>
    /**
     * In variant 0 it is passed to ignorePadding, and in variant 1 it is the hoster index paired
     * with each video index.
     */
    @JvmField val number: Int

    constructor(
        state: AnimeScreenModel.State.Success,
        argument: Function1<*, *>,
        callback: Function1<*, *>,
        number: Int,
    ) {
        this.variant = 0
        this.state = state
        this.argument = argument
        this.callback = callback
        this.number = number
    }

    constructor(
        state: HosterState,
        argument: Pair<*, *>,
        number: Int,
        callback: Function2<*, *, *>,
    ) {
        this.variant = 1
        this.state = state
        this.argument = argument
        this.number = number
        this.callback = callback
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel compared by identity with rememberedValue to tell that nothing has been
        // remembered yet.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val gridPadding = AnimeScreenKt.GRID_PADDING
                // The mask is masked with 0x11, and a result of 16 means bit 4 is set and bit 0 is
                // clear, so content is skipped when the composer allows it. For example, 0x10
                // gives 16 and may skip, while 0x11 gives 17 and always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val success = state as AnimeScreenModel.State.Success
                    val anime = success.anime
                    val changedState = composer.changed(success)
                    var remembered = composer.rememberedValue()
                    // The expand lambda is rebuilt only when the Success state changes or no value
                    // is stored, so onExpand keeps the same instance across recompositions with an
                    // unchanged state.
                    if (changedState || remembered === empty) {
                        remembered = AnimeScreenKtExternalSyntheticLambda66(success, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onExpand = remembered as Function0<*>
                    val modifier = AnimeScreenKt.ignorePadding(number)
                    val firstCallback = argument as Function1<*, *>
                    val secondCallback = callback as Function1<*, *>
                    AnimeInfoHeaderKt.ExpandableAnimeDescription(
                        success.isFromSource, anime.description, onExpand,
                        firstCallback, secondCallback, modifier, composer, 0, 0,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as ComposerImpl
                val hosterState = state as HosterState
                val ready = hosterState as? HosterState.Ready
                // Non-Ready states open and close an empty group under a key different from the
                // Ready key, so switching states replaces the group content instead of reusing it.
                if (ready == null) {
                    composer.startReplaceGroup(-1080638640)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1080638639)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Modifier_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A new layout node is created only while inserting, and otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    AnchoredGroupPath.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    AnchoredGroupPath.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored hash differs,
                    // which avoids redundant node updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != Integer.valueOf(compoundKeyHash)) {
                        `IntList$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    AnchoredGroupPath.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1183678598)
                    // videoState is indexed by the same position as videoList, so a shorter
                    // videoState list throws IndexOutOfBoundsException.
                    ready.videoList.forEachIndexed { videoIndex, video ->
                        val videoState = ready.videoState[videoIndex]
                        val pair = Pair(number, videoIndex)
                        // A track is selected when argument equals Pair(number, videoIndex). For
                        // example, an argument of (2, 1) marks the second video of hoster 2.
                        val selected = (argument as Pair<*, *>?) == pair
                        val onSelect = callback as Function2<*, *, *>
                        // The non-short-circuit or runs all three changed checks every time,
                        // keeping the composer's recorded values in step for each track.
                        val invalid = composer.changed(onSelect) or composer.changed(number) or composer.changed(videoIndex)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = QualitySheetKtExternalSyntheticLambda14(onSelect, number, videoIndex)
                            composer.updateRememberedValue(remembered)
                        }
                        QualitySheetKt.VideoTrack(
                            video, videoState, selected, remembered as Function0<*>, false, null, composer, 24576,
                        )
                    }
                    // Groups close in reverse order of opening: the per-video group, then the
                    // column node (true), then the replace group opened for the Ready case.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                }
                return Unit
            }
        }
    }
}
