/*
 * Holds typed references to the views of the dialog_track layout: a RelativeLayout root with a
 * list, a divider and a row of two buttons. Both inflate overloads end in bind, which looks up
 * every required child by ID and builds the holder only when all five are present.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogTrackBinding {

    public final RelativeLayout rootView;

    public final TableRow buttonRow;

    public final View divider;

    public final RecyclerView list;

    public final Button primaryBtn;

    public final Button secondaryBtn;

    public DialogTrackBinding(RelativeLayout rootView, TableRow buttonRow,
            View divider, RecyclerView list, Button primaryBtn, Button secondaryBtn) {
        this.rootView = rootView;
        this.buttonRow = buttonRow;
        this.divider = divider;
        this.list = list;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    public static DialogTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTrackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; a given parent only supplies layout params, and attaching
        // is done separately by addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTrackBinding bind(View rootView) {
        int id;
        // id holds the ID of the last lookup, so a break out of this block reports the first
        // missing view, for example buttonRow when it is absent even if later views are missing
        // too.
        missingId: {
            id = R.id.buttonRow;
            TableRow buttonRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.primaryBtn;
            Button primaryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryBtn == null) {
                break missingId;
            }
            id = R.id.secondaryBtn;
            Button secondaryBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryBtn == null) {
                break missingId;
            }
            return new DialogTrackBinding((RelativeLayout) rootView, buttonRow, divider, list,
                    primaryBtn, secondaryBtn);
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
