/*
 * Binds the fragment_main_screen layout, a LinearLayout with four buttons and a SwitchCompat
 * toggle, to a holder of typed view references. inflate creates the view tree without attaching it
 * during inflation, optionally adds it to the parent afterwards, and passes the root to bind. bind
 * fetches each child in order, recording the ID it is about to check so that a missing view turns
 * into a NullPointerException naming that ID.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class FragmentMainScreenBinding {

    public final LinearLayout rootView;

    public final Button docBtn;

    public final Button filepickerBtn;

    public final Button settingsBtn;

    public final SwitchCompat switch1;

    public final Button urlBtn;

    public FragmentMainScreenBinding(LinearLayout rootView, Button docBtn,
            Button filepickerBtn, Button settingsBtn, SwitchCompat switch1, Button urlBtn) {
        this.rootView = rootView;
        this.docBtn = docBtn;
        this.filepickerBtn = filepickerBtn;
        this.settingsBtn = settingsBtn;
        this.switch1 = switch1;
        this.urlBtn = urlBtn;
    }

    public static FragmentMainScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent may be null and only affects the layout params computed during
     * inflation.
     */
    public static FragmentMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.docBtn;
            Button docBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (docBtn == null) {
                break missingId;
            }
            id = R.id.filepickerBtn;
            Button filepickerBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (filepickerBtn == null) {
                break missingId;
            }
            id = R.id.settingsBtn;
            Button settingsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (settingsBtn == null) {
                break missingId;
            }
            id = R.id.switch1;
            // The cast expects the androidx SwitchCompat; a platform Switch with the same ID would
            // fail here with ClassCastException.
            SwitchCompat switch1 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }
            id = R.id.urlBtn;
            Button urlBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (urlBtn == null) {
                break missingId;
            }
            return new FragmentMainScreenBinding((LinearLayout) rootView, docBtn, filepickerBtn,
                    settingsBtn, switch1, urlBtn);
        }
        // Reached only through a break, so id is the first absent view, and getResourceName turns
        // it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return rootView;
    }

    public final LinearLayout getRoot_2() {
        return rootView;
    }
}
