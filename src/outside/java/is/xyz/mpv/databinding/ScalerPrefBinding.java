/*
 * Binds the views of the scaler preference layout: its text fields, spinner, table rows and labels
 * under a RelativeLayout root. inflate creates the layout and passes its root to bind. bind looks
 * up each view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Otherwise the returned binding holds non-null references that never change.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class ScalerPrefBinding {
    public final RelativeLayout rootView;

    /**
     * Looked up under the platform id android.R.id.message, not an id from the app's own R class.
     */
    public final TextView message;

    public final EditText param1;

    public final EditText param2;

    public final Spinner scaler;

    public final TableRow tableRow;

    public final TableRow tableRow2;

    public final TextView textView;

    public final TextView textView2;

    /**
     * Stores the references without checks; only bind ensures they are non-null and that the root
     * is a RelativeLayout.
     */
    public ScalerPrefBinding(RelativeLayout rootView, TextView message, EditText param1,
                              EditText param2, Spinner scaler, TableRow tableRow, TableRow tableRow2,
                              TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.message = message;
        this.param1 = param1;
        this.param2 = param2;
        this.scaler = scaler;
        this.tableRow = tableRow;
        this.tableRow2 = tableRow2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot with its concrete RelativeLayout type.
     */
    public final RelativeLayout getTypedRoot() {
        return rootView;
    }

    public static ScalerPrefBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ScalerPrefBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts;
        // attaching, which needs a non-null parent, happens next.
        View root = inflater.inflate(R.layout.scaler_pref, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScalerPrefBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Because this id is in the platform namespace, an error for it would name the android
            // package rather than the app's.
            id = android.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.param1;
            EditText param1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (param1 == null) {
                break missingId;
            }

            id = R.id.param2;
            EditText param2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (param2 == null) {
                break missingId;
            }

            id = R.id.scaler;
            Spinner scaler = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (scaler == null) {
                break missingId;
            }

            id = R.id.tableRow;
            TableRow tableRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (tableRow == null) {
                break missingId;
            }

            id = R.id.tableRow2;
            TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (tableRow2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast fails with a
            // ClassCastException if the root is not a RelativeLayout.
            return new ScalerPrefBinding((RelativeLayout) rootView, message, param1, param2, scaler,
                    tableRow, tableRow2, textView, textView2);
        }
        // id holds the first lookup that came back null, and it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
