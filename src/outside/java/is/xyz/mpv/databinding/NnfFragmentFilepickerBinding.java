/*
 * Binds the nnf_fragment_filepicker layout, a RelativeLayout holding a FrameLayout divider and a
 * RecyclerView list, to a holder of typed references built by bind after inflation or from an
 * existing root.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class NnfFragmentFilepickerBinding {

    public final RelativeLayout rootView;

    public final FrameLayout divider;

    public final RecyclerView list;

    public NnfFragmentFilepickerBinding(RelativeLayout rootView, FrameLayout divider,
            RecyclerView list) {
        this.rootView = rootView;
        this.divider = divider;
        this.list = list;
    }

    public static NnfFragmentFilepickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NnfFragmentFilepickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nnf_fragment_filepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * divider must be a FrameLayout here, while the list uses the platform ID android.R.id.list;
     * each must match its cast, or the lookup succeeds and the cast throws ClassCastException
     * instead of the missing-view error.
     */
    public static NnfFragmentFilepickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = android.R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new NnfFragmentFilepickerBinding((RelativeLayout) rootView, divider, list);
        }
        // Only a null lookup gets here; id then names whichever of divider or list was absent,
        // checked in that order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return rootView;
    }

    public final RelativeLayout getRoot_2() {
        return rootView;
    }
}
