/*
 * Binds the nnf_filepicker_listitem_checkable layout, a LinearLayout row with an icon and a text
 * line, to a holder of typed references. inflate and bind share one path: inflation produces the
 * root, and bind pulls the icon and text out of it while reusing the root as the item container.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class NnfFilepickerListitemCheckableBinding {

    public final LinearLayout rootView;

    public final ImageView itemIcon;

    public final LinearLayout nnfItemContainer;

    public final TextView text1;

    public NnfFilepickerListitemCheckableBinding(LinearLayout rootView, ImageView itemIcon,
            LinearLayout nnfItemContainer, TextView text1) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.nnfItemContainer = nnfItemContainer;
        this.text1 = text1;
    }

    public static NnfFilepickerListitemCheckableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NnfFilepickerListitemCheckableBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nnf_filepicker_listitem_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NnfFilepickerListitemCheckableBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            // The container is the root view itself, not a child, so it is taken by cast without a
            // lookup and cannot be missing; id still holds item_icon here, which does no harm
            // because no check comes before the next assignment.
            LinearLayout nnfItemContainer = (LinearLayout) rootView;

            // text1 uses the platform ID android.R.id.text1 rather than an app-defined one.
            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new NnfFilepickerListitemCheckableBinding((LinearLayout) rootView, itemIcon,
                    nnfItemContainer, text1);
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
