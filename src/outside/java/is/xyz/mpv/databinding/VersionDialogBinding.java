/*
 * Wraps the version dialog layout, whose root is a HorizontalScrollView holding one TextView found
 * by id. inflate builds the layout and hands its root to bind, which throws a NullPointerException
 * naming the id if that TextView is absent.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class VersionDialogBinding {
    public final HorizontalScrollView rootView;

    public final TextView info;

    public VersionDialogBinding(HorizontalScrollView rootView, TextView info) {
        this.rootView = rootView;
        this.info = info;
    }

    public final View getRoot() {
        return rootView;
    }

    public final HorizontalScrollView getTypedRoot() {
        return rootView;
    }

    public static VersionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it after
     * inflation.
     */
    public static VersionDialogBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.version_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VersionDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the root given to bind is not a
            // HorizontalScrollView.
            return new VersionDialogBinding((HorizontalScrollView) rootView, info);
        }
        // Reached only when the info lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
