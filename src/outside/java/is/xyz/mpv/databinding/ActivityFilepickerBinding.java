/*
 * Wraps the file-picker layout, a RelativeLayout root holding a TextView and a
 * FragmentContainerView, as typed final fields. Both inflate overloads build the view tree and
 * pass its root to bind, and a caller can also call bind on a view it already has. bind finds the
 * two children by ID in a fixed order and stops at the first one that is missing. A layout without
 * either ID therefore throws right away, and a binding is never built with a null field.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class ActivityFilepickerBinding implements ViewBinding {
    @NonNull
    public final TextView contextAnchor;
    @NonNull
    public final FragmentContainerView fragmentContainerView;
    @NonNull
    public final RelativeLayout rootView;

    public ActivityFilepickerBinding(@NonNull final RelativeLayout rootView,
                                     @NonNull final TextView contextAnchor,
                                     @NonNull final FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.contextAnchor = contextAnchor;
        this.fragmentContainerView = fragmentContainerView;
    }

    /**
     * The id variable is set just before each lookup, so when a lookup fails it still holds that
     * lookup's ID, and the message names it. For example, if context_anchor is found but
     * fragment_container_view is not, id equals R.id.fragment_container_view when the throw runs.
     */
    @NonNull
    public static ActivityFilepickerBinding bind(@NonNull final View rootView) {
        int id = R.id.context_anchor;
        final TextView contextAnchor = ViewBindings.findChildViewById(rootView, id);
        if (contextAnchor != null) {
            id = R.id.fragment_container_view;
            final FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView != null) {
                // The layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                return new ActivityFilepickerBinding((RelativeLayout)rootView, contextAnchor, fragmentContainerView);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything.
     */
    @NonNull
    public static ActivityFilepickerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFilepickerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is passed only so it can supply layout params; the view is attached below
        // instead. When attachToParent is true, viewGroup must not be null.
        final View inflate = layoutInflater.inflate(R.layout.activity_filepicker, viewGroup, false);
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
