/*
 * Binds the interpolation_pref layout, a RelativeLayout with two text views, a platform Switch and
 * a Spinner, to a holder of typed references. Views reach the holder only through bind, either
 * directly or via the inflate overloads, and bind builds it only once all four children are found.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class InterpolationPrefBinding {

    public final RelativeLayout rootView;

    public final TextView message;

    public final Switch switch1;

    public final TextView textView;

    public final Spinner videoSync;

    public InterpolationPrefBinding(RelativeLayout rootView, TextView message, Switch switch1,
            TextView textView, Spinner videoSync) {
        this.rootView = rootView;
        this.message = message;
        this.switch1 = switch1;
        this.textView = textView;
        this.videoSync = videoSync;
    }

    public static InterpolationPrefBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InterpolationPrefBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.interpolation_pref, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order message, switch1, textView, video_sync; the first one that returns
     * null ends the block, and the exception names that ID.
     */
    public static InterpolationPrefBinding bind(View rootView) {
        int id;
        missingId: {
            id = android.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.switch1;
            // Unlike the main screen binding, this switch is the platform android.widget.Switch,
            // so the layout must use that class for the cast to succeed.
            Switch switch1 = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.video_sync;
            // The resource ID keeps the underscore form video_sync, while the field holding the
            // Spinner is named videoSync.
            Spinner videoSync = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (videoSync == null) {
                break missingId;
            }
            return new InterpolationPrefBinding((RelativeLayout) rootView, message, switch1, textView,
                    videoSync);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return rootView;
    }

    public final RelativeLayout getRoot_2() {
        return rootView;
    }
}
