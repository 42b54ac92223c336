/*
 * Binds one playlist row layout: a LinearLayout root with a single TextView. bind does one lookup
 * and either returns the binding or throws with the name of the missing ID.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogPlaylistItemBinding implements ViewBinding {
    @NonNull
    public final TextView text1;
    @NonNull
    public final LinearLayout rootView;

    public DialogPlaylistItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static DialogPlaylistItemBinding bind(@NonNull final View view) {
        // The ID is the platform's android.R.id.text1, so the row's TextView must use that
        // framework ID. With only one lookup, n never changes and can be final.
        final int n = android.R.id.text1;
        final TextView textView = ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            // A root other than LinearLayout throws ClassCastException at this cast.
            return new DialogPlaylistItemBinding((LinearLayout)view, textView);
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no container layout params and is not attached.
     */
    @NonNull
    public static DialogPlaylistItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPlaylistItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attaching is done in the attachToParent branch, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_playlist_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
