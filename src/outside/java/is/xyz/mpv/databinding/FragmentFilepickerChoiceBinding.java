/*
 * Binds the fragment_filepicker_choice layout, a LinearLayout holding a message text and three
 * buttons, to a holder of typed view references. The inflate overloads inflate the layout and hand
 * its root to bind, which looks up each child by ID in a fixed order and either builds the holder
 * or throws naming the first ID it could not find.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class FragmentFilepickerChoiceBinding {

    public final LinearLayout rootView;

    public final Button docBtn;

    public final Button fileBtn;

    public final TextView message;

    public final Button urlBtn;

    public FragmentFilepickerChoiceBinding(LinearLayout rootView, Button docBtn,
            Button fileBtn, TextView message, Button urlBtn) {
        this.rootView = rootView;
        this.docBtn = docBtn;
        this.fileBtn = fileBtn;
        this.message = message;
        this.urlBtn = urlBtn;
    }

    public static FragmentFilepickerChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFilepickerChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filepicker_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched for below rootView; the message text uses the platform ID
     * android.R.id.message, while the buttons use IDs from the app's own resources, so renaming
     * either in the layout needs the matching ID here.
     */
    public static FragmentFilepickerChoiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.docBtn;
            Button docBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (docBtn == null) {
                break missingId;
            }
            id = R.id.fileBtn;
            Button fileBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (fileBtn == null) {
                break missingId;
            }
            id = android.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.urlBtn;
            Button urlBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (urlBtn == null) {
                break missingId;
            }
            // The root cast assumes the layout's top-level element is a LinearLayout; any other
            // type throws ClassCastException here.
            return new FragmentFilepickerChoiceBinding((LinearLayout) rootView, docBtn, fileBtn,
                    message, urlBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return rootView;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }
}
