/*
 * Wraps the dialog_track_item layout, whose root is a single CheckedTextView, in a holder reached
 * through inflate or bind.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import is.xyz.mpv.R;

public final class DialogTrackItemBinding {

    public final CheckedTextView rootView;

    public final CheckedTextView text1;

    public DialogTrackItemBinding(CheckedTextView rootView, CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public static DialogTrackItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTrackItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_track_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is itself the text view, so no child lookup is done: rootView and text1 are the
     * same object, and a root that is not a CheckedTextView fails the cast.
     */
    public static DialogTrackItemBinding bind(View rootView) {
        // Null is rejected up front, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;
        return new DialogTrackItemBinding((CheckedTextView) rootView, text1);
    }

    public final View getRoot() {
        return rootView;
    }

    public final CheckedTextView getRoot_2() {
        return rootView;
    }
}
