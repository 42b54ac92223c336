/*
 * Holds 38 view references in final public fields, each set once by the constructor: a
 * RelativeLayout root, ConstraintLayout and LinearLayout groups, buttons, text views, two progress
 * bars, a switch and a ComposeView. Callers read the fields directly; nothing here looks views up,
 * changes them or checks them for null.
 */
package eu.kanade.tachiyomi.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PlayerControlsBinding {
    /**
     * Root container; it is a RelativeLayout, the same type as unlockedView, so the two are told
     * apart only by their constructor position.
     */
    public final RelativeLayout rootView;
    public final ImageButton backArrowBtn;
    public final ConstraintLayout bottomControlsGroup;
    public final LinearLayout bottomLeftControlsGroup;
    public final LinearLayout bottomRightControlsGroup;
    /**
     * Brightness and volume each come as four fields of matching types: ProgressBar, ImageView,
     * TextView and LinearLayout.
     */
    public final ProgressBar brightnessBar;
    public final ImageView brightnessImg;
    public final TextView brightnessText;
    public final LinearLayout brightnessView;
    public final ImageButton chaptersBtn;
    /**
     * A plain Button, unlike the twelve ImageButton fields around it.
     */
    public final Button controlsSkipIntroBtn;
    /**
     * Despite the Btn suffix this is a TextView, as are playbackDurationBtn and
     * playbackPositionBtn, so only TextView methods are available on them.
     */
    public final TextView cycleSpeedBtn;
    public final ImageButton cycleViewModeBtn;
    public final ImageButton episodeListBtn;
    public final ImageButton lockBtn;
    /**
     * Locked and unlocked views use different container types: LinearLayout here, RelativeLayout
     * for unlockedView.
     */
    public final LinearLayout lockedView;
    public final ConstraintLayout middleControlsGroup;
    public final ImageButton nextBtn;
    public final ImageButton pipBtn;
    public final ImageButton playBtn;
    public final TextView playbackDurationBtn;
    public final TextView playbackPositionBtn;
    /**
     * A ComposeView rather than a widget SeekBar, so its content is set through Compose, not
     * through progress setters.
     */
    public final ComposeView playbackSeekbar;
    public final TextView playerInformation;
    public final ImageButton prevBtn;
    public final ConstraintLayout seekBarGroup;
    public final ImageButton settingsBtn;
    public final ImageButton streamsBtn;
    public final TextView titleMainTxt;
    public final TextView titleSecondaryTxt;
    /**
     * The only switch widget among the fields.
     */
    public final SwitchMaterial toggleAutoplay;
    public final ConstraintLayout topControlsGroup;
    public final ImageButton unlockBtn;
    public final RelativeLayout unlockedView;
    public final ProgressBar volumeBar;
    public final ImageView volumeImg;
    public final TextView volumeText;
    public final LinearLayout volumeView;

    /**
     * Arguments arrive in the same order as the fields are declared. Twelve are ImageButtons and
     * eight are TextViews, so swapping two of the same type still compiles and binds the wrong
     * view to a name.
     */
    public PlayerControlsBinding(RelativeLayout rootView, ImageButton backArrowBtn, ConstraintLayout bottomControlsGroup, LinearLayout bottomLeftControlsGroup, LinearLayout bottomRightControlsGroup, ProgressBar brightnessBar, ImageView brightnessImg, TextView brightnessText, LinearLayout brightnessView, ImageButton chaptersBtn, Button controlsSkipIntroBtn, TextView cycleSpeedBtn, ImageButton cycleViewModeBtn, ImageButton episodeListBtn, ImageButton lockBtn, LinearLayout lockedView, ConstraintLayout middleControlsGroup, ImageButton nextBtn, ImageButton pipBtn, ImageButton playBtn, TextView playbackDurationBtn, TextView playbackPositionBtn, ComposeView playbackSeekbar, TextView playerInformation, ImageButton prevBtn, ConstraintLayout seekBarGroup, ImageButton settingsBtn, ImageButton streamsBtn, TextView titleMainTxt, TextView titleSecondaryTxt, SwitchMaterial toggleAutoplay, ConstraintLayout topControlsGroup, ImageButton unlockBtn, RelativeLayout unlockedView, ProgressBar volumeBar, ImageView volumeImg, TextView volumeText, LinearLayout volumeView) {
        this.rootView = rootView;
        this.backArrowBtn = backArrowBtn;
        this.bottomControlsGroup = bottomControlsGroup;
        this.bottomLeftControlsGroup = bottomLeftControlsGroup;
        this.bottomRightControlsGroup = bottomRightControlsGroup;
        this.brightnessBar = brightnessBar;
        this.brightnessImg = brightnessImg;
        this.brightnessText = brightnessText;
        this.brightnessView = brightnessView;
        this.chaptersBtn = chaptersBtn;
        this.controlsSkipIntroBtn = controlsSkipIntroBtn;
        this.cycleSpeedBtn = cycleSpeedBtn;
        this.cycleViewModeBtn = cycleViewModeBtn;
        this.episodeListBtn = episodeListBtn;
        this.lockBtn = lockBtn;
        this.lockedView = lockedView;
        this.middleControlsGroup = middleControlsGroup;
        this.nextBtn = nextBtn;
        this.pipBtn = pipBtn;
        this.playBtn = playBtn;
        this.playbackDurationBtn = playbackDurationBtn;
        this.playbackPositionBtn = playbackPositionBtn;
        this.playbackSeekbar = playbackSeekbar;
        this.playerInformation = playerInformation;
        this.prevBtn = prevBtn;
        this.seekBarGroup = seekBarGroup;
        this.settingsBtn = settingsBtn;
        this.streamsBtn = streamsBtn;
        this.titleMainTxt = titleMainTxt;
        this.titleSecondaryTxt = titleSecondaryTxt;
        this.toggleAutoplay = toggleAutoplay;
        this.topControlsGroup = topControlsGroup;
        this.unlockBtn = unlockBtn;
        this.unlockedView = unlockedView;
        this.volumeBar = volumeBar;
        this.volumeImg = volumeImg;
        this.volumeText = volumeText;
        this.volumeView = volumeView;
    }
}
