/*
 * Binds the main layout, whose root is itself a FragmentContainerView, so bind looks up no
 * children: it only checks the view for null and casts it. The same object is stored in both
 * rootView and fragmentContainerView, so getRoot and the field return one view.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import is.xyz.mpv.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    public ActivityMainBinding(@NonNull final FragmentContainerView rootView, @NonNull final FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        // A null view throws NullPointerException with the message rootView. A view of any other
        // class throws ClassCastException at the cast.
        if (view != null) {
            final FragmentContainerView fragmentContainerView = (FragmentContainerView)view;
            return new ActivityMainBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching, then adds the view only when attachToParent is true;
        // viewGroup must be non-null in that case.
        final View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
