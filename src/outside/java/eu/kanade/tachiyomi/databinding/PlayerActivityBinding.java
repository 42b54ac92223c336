/*
 * Holds fifteen view references in final public fields, each set once by the constructor and read
 * directly by callers: a ConstraintLayout root, five ImageViews, two ComposeViews, an MPVView, a
 * PlayerControlsView, a DoubleTapSecondsView, a progress indicator, a text view, a linear layout
 * and a plain View.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import eu.kanade.tachiyomi.ui.player.viewer.PlayerControlsView;
import eu.kanade.tachiyomi.ui.player.viewer.components.DoubleTapSecondsView;

import is.xyz.mpv.MPVView;

public final class PlayerActivityBinding {
    public final View brightnessOverlay;
    /**
     * dialogRoot and sheetRoot are both ComposeViews, so they are told apart only by their place
     * in the constructor.
     */
    public final ComposeView dialogRoot;
    public final ImageView ffwdBg;
    public final ImageView ffwdTap;
    public final CircularProgressIndicator loadingIndicator;
    public final ImageView playPauseView;
    public final MPVView player;
    public final PlayerControlsView playerControls;
    public final ImageView rewBg;
    public final ImageView rewTap;
    /**
     * Declared in alphabetical place among the fields but passed as the constructor's first
     * argument.
     */
    public final ConstraintLayout rootView;
    public final DoubleTapSecondsView secondsView;
    public final TextView seekText;
    public final LinearLayout seekView;
    public final ComposeView sheetRoot;

    /**
     * Apart from rootView leading, arguments follow field order; five share the ImageView type, so
     * swapping ffwdBg, ffwdTap, playPauseView, rewBg or rewTap still compiles and binds the wrong
     * view.
     */
    public PlayerActivityBinding(ConstraintLayout rootView, View brightnessOverlay, ComposeView dialogRoot, ImageView ffwdBg, ImageView ffwdTap, CircularProgressIndicator loadingIndicator, ImageView playPauseView, MPVView player, PlayerControlsView playerControls, ImageView rewBg, ImageView rewTap, DoubleTapSecondsView secondsView, TextView seekText, LinearLayout seekView, ComposeView sheetRoot) {
        this.rootView = rootView;
        this.brightnessOverlay = brightnessOverlay;
        this.dialogRoot = dialogRoot;
        this.ffwdBg = ffwdBg;
        this.ffwdTap = ffwdTap;
        this.loadingIndicator = loadingIndicator;
        this.playPauseView = playPauseView;
        this.player = player;
        this.playerControls = playerControls;
        this.rewBg = rewBg;
        this.rewTap = rewTap;
        this.secondsView = secondsView;
        this.seekText = seekText;
        this.seekView = seekView;
        this.sheetRoot = sheetRoot;
    }
}
