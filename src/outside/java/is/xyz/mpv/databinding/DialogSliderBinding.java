/*
 * Binds the slider dialog layout: a RelativeLayout root holding a Button, a SeekBar and a
 * TextView. inflate creates the tree and passes its root to bind. bind looks up resetBtn, seekBar
 * and textView in that order and throws at the first one that is missing.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogSliderBinding implements ViewBinding {
    @NonNull
    public final Button resetBtn;
    /**
     * Only the SeekBar reference is stored. No range, progress or listener is set on it here.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootView;

    public DialogSliderBinding(@NonNull final RelativeLayout rootView, @NonNull final Button resetBtn, @NonNull final SeekBar seekBar, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.resetBtn = resetBtn;
        this.seekBar = seekBar;
        this.textView = textView;
    }

    @NonNull
    public static DialogSliderBinding bind(@NonNull final View view) {
        // n follows the current lookup. If resetBtn and seekBar are found but textView is not, n
        // is R.id.textView at the throw, and the message names it.
        int n = R.id.resetBtn;
        final Button button = ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = R.id.seekBar;
            final SeekBar seekBar = ViewBindings.findChildViewById(view, n);
            if (seekBar != null) {
                n = R.id.textView;
                final TextView textView = ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new DialogSliderBinding((RelativeLayout)view, button, seekBar, textView);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is passed, so the root gets no layout params from a container.
     */
    @NonNull
    public static DialogSliderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSliderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, viewGroup must be
        // non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_slider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
