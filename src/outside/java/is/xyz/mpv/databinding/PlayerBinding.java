/*
 * Holds typed references to the views of the player layout, so callers can reach its controls,
 * text fields, seek bar and MPVView without repeated id lookups. Either call inflate, which builds
 * the layout and hands its root to bind, or pass an already inflated root straight to bind. bind
 * finds each required view by id under that root. It stops at the first one it cannot find and
 * throws a NullPointerException naming that id; otherwise it builds a binding whose references
 * stay fixed for its lifetime. Callers read the views through the public final fields or through
 * the two root getters.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.MPVView;
import is.xyz.mpv.R;

/**
 * Every reference is final and set once in the constructor; when built by bind, none of them is
 * null and all come from the one tree under rootView.
 */
public final class PlayerBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so a root of any other type fails there
     * with a ClassCastException.
     */
    public final RelativeLayout rootView;

    public final LinearLayout controls;

    public final LinearLayout controlsButtonGroup;

    public final LinearLayout controlsSeekbarGroup;

    public final LinearLayout controlsTitleGroup;

    public final ImageButton cycleAudioBtn;

    public final Button cycleDecoderBtn;

    public final Button cycleSpeedBtn;

    public final ImageButton cycleSubsBtn;

    public final TextView fullTitleTextView;

    public final TextView gestureTextView;

    public final TextView minorTitleTextView;

    public final ImageButton nextBtn;

    public final RelativeLayout outside;

    public final ImageButton playBtn;

    public final TextView playbackDurationTxt;

    public final TextView playbackPositionTxt;

    public final SeekBar playbackSeekbar;

    public final MPVView player;

    public final ImageButton prevBtn;

    public final TextView statsTextView;

    public final TextView titleTextView;

    public final LinearLayout topControls;

    public final ImageButton topLockBtn;

    public final ImageButton topMenuBtn;

    public final ImageButton topPiPBtn;

    public final ImageButton unlockBtn;

    /**
     * Only stores the references and checks nothing, so bind is the path that guarantees non-null
     * fields and a RelativeLayout root.
     */
    public PlayerBinding(RelativeLayout rootView,
                          LinearLayout controls, LinearLayout controlsButtonGroup,
                          LinearLayout controlsSeekbarGroup, LinearLayout controlsTitleGroup,
                          ImageButton cycleAudioBtn, Button cycleDecoderBtn, Button cycleSpeedBtn,
                          ImageButton cycleSubsBtn, TextView fullTitleTextView, TextView gestureTextView,
                          TextView minorTitleTextView, ImageButton nextBtn, RelativeLayout outside,
                          ImageButton playBtn, TextView playbackDurationTxt,
                          TextView playbackPositionTxt, SeekBar playbackSeekbar, MPVView player,
                          ImageButton prevBtn, TextView statsTextView, TextView titleTextView,
                          LinearLayout topControls, ImageButton topLockBtn,
                          ImageButton topMenuBtn, ImageButton topPiPBtn, ImageButton unlockBtn) {
        this.rootView = rootView;
        this.controls = controls;
        this.controlsButtonGroup = controlsButtonGroup;
        this.controlsSeekbarGroup = controlsSeekbarGroup;
        this.controlsTitleGroup = controlsTitleGroup;
        this.cycleAudioBtn = cycleAudioBtn;
        this.cycleDecoderBtn = cycleDecoderBtn;
        this.cycleSpeedBtn = cycleSpeedBtn;
        this.cycleSubsBtn = cycleSubsBtn;
        this.fullTitleTextView = fullTitleTextView;
        this.gestureTextView = gestureTextView;
        this.minorTitleTextView = minorTitleTextView;
        this.nextBtn = nextBtn;
        this.outside = outside;
        this.playBtn = playBtn;
        this.playbackDurationTxt = playbackDurationTxt;
        this.playbackPositionTxt = playbackPositionTxt;
        this.playbackSeekbar = playbackSeekbar;
        this.player = player;
        this.prevBtn = prevBtn;
        this.statsTextView = statsTextView;
        this.titleTextView = titleTextView;
        this.topControls = topControls;
        this.topLockBtn = topLockBtn;
        this.topMenuBtn = topMenuBtn;
        this.topPiPBtn = topPiPBtn;
        this.unlockBtn = unlockBtn;
    }

    public final View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed so callers can use RelativeLayout members without a cast.
     */
    public final RelativeLayout getTypedRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params declared on the root in XML are not applied, and the
     * caller must add the view to a hierarchy itself.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, while a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.player, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps root as the layout's own top view, which bind must be
            // able to cast to RelativeLayout.
            parent.addView(root);
        }
        // A view missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order, and the first null result breaks out with id still set
     * to that view's id. For example, if controls and controls_button_group are found but
     * controls_seekbar_group is not, id is R.id.controls_seekbar_group when the throw runs, and
     * the later lookups never happen.
     */
    public static PlayerBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup share the one error path after it instead of
        // repeating the throw.
        missingId: {
            id = R.id.controls;
            // Each cast assumes the view with this id has the declared type; a view of another
            // type gives a ClassCastException, not the missing-view error.
            LinearLayout controls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }

            id = R.id.controls_button_group;
            LinearLayout controlsButtonGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsButtonGroup == null) {
                break missingId;
            }

            id = R.id.controls_seekbar_group;
            LinearLayout controlsSeekbarGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsSeekbarGroup == null) {
                break missingId;
            }

            id = R.id.controls_title_group;
            LinearLayout controlsTitleGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsTitleGroup == null) {
                break missingId;
            }

            id = R.id.cycleAudioBtn;
            ImageButton cycleAudioBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cycleAudioBtn == null) {
                break missingId;
            }

            id = R.id.cycleDecoderBtn;
            Button cycleDecoderBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cycleDecoderBtn == null) {
                break missingId;
            }

            id = R.id.cycleSpeedBtn;
            Button cycleSpeedBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cycleSpeedBtn == null) {
                break missingId;
            }

            id = R.id.cycleSubsBtn;
            ImageButton cycleSubsBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cycleSubsBtn == null) {
                break missingId;
            }

            id = R.id.fullTitleTextView;
            TextView fullTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fullTitleTextView == null) {
                break missingId;
            }

            id = R.id.gestureTextView;
            TextView gestureTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gestureTextView == null) {
                break missingId;
            }

            id = R.id.minorTitleTextView;
            TextView minorTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minorTitleTextView == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            ImageButton nextBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.outside;
            RelativeLayout outside = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (outside == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageButton playBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playbackDurationTxt;
            TextView playbackDurationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playbackDurationTxt == null) {
                break missingId;
            }

            id = R.id.playbackPositionTxt;
            TextView playbackPositionTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playbackPositionTxt == null) {
                break missingId;
            }

            id = R.id.playbackSeekbar;
            SeekBar playbackSeekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (playbackSeekbar == null) {
                break missingId;
            }

            id = R.id.player;
            // The cast needs the layout to declare an MPVView for this id.
            MPVView player = (MPVView) ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.prevBtn;
            ImageButton prevBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (prevBtn == null) {
                break missingId;
            }

            id = R.id.statsTextView;
            TextView statsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statsTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.top_controls;
            LinearLayout topControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topControls == null) {
                break missingId;
            }

            id = R.id.topLockBtn;
            ImageButton topLockBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (topLockBtn == null) {
                break missingId;
            }

            id = R.id.topMenuBtn;
            ImageButton topMenuBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (topMenuBtn == null) {
                break missingId;
            }

            id = R.id.topPiPBtn;
            ImageButton topPiPBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (topPiPBtn == null) {
                break missingId;
            }

            id = R.id.unlockBtn;
            ImageButton unlockBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (unlockBtn == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the root cast is the last check, so a root
            // that is not a RelativeLayout fails only after every child was found.
            return new PlayerBinding((RelativeLayout) rootView, controls, controlsButtonGroup,
                    controlsSeekbarGroup, controlsTitleGroup, cycleAudioBtn, cycleDecoderBtn,
                    cycleSpeedBtn, cycleSubsBtn, fullTitleTextView, gestureTextView, minorTitleTextView,
                    nextBtn, outside, playBtn, playbackDurationTxt, playbackPositionTxt,
                    playbackSeekbar, player, prevBtn, statsTextView, titleTextView, topControls,
                    topLockBtn, topMenuBtn, topPiPBtn, unlockBtn);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
