/*
 * Binds the playlist dialog layout: a LinearLayout root holding two Buttons, two ImageButtons and
 * a RecyclerView. Both inflate overloads go through bind. bind checks the five children in the
 * order fileBtn, list, repeatBtn, shuffleBtn, urlBtn, and it builds the binding only when every
 * one is found. A missing child raises NullPointerException naming its resource, so a returned
 * binding has no null field.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogPlaylistBinding implements ViewBinding {
    @NonNull
    public final Button fileBtn;
    /**
     * Only the RecyclerView reference is stored. No adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * repeatBtn and shuffleBtn are ImageButtons, unlike fileBtn and urlBtn. The layout's view
     * classes must match these field types, or the assignments in bind throw ClassCastException.
     */
    @NonNull
    public final ImageButton repeatBtn;
    @NonNull
    public final ImageButton shuffleBtn;
    @NonNull
    public final Button urlBtn;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The five child parameters after rootView follow the field order, and two pairs share a type.
     * Swapping fileBtn and urlBtn, or repeatBtn and shuffleBtn, still compiles but binds the wrong
     * view.
     */
    public DialogPlaylistBinding(@NonNull final LinearLayout rootView, @NonNull final Button fileBtn, @NonNull final RecyclerView list, @NonNull final ImageButton repeatBtn, @NonNull final ImageButton shuffleBtn, @NonNull final Button urlBtn) {
        this.rootView = rootView;
        this.fileBtn = fileBtn;
        this.list = list;
        this.repeatBtn = repeatBtn;
        this.shuffleBtn = shuffleBtn;
        this.urlBtn = urlBtn;
    }

    @NonNull
    public static DialogPlaylistBinding bind(@NonNull final View view) {
        // n is set before each lookup, so the throw reports the first ID that was not found. For
        // example, if fileBtn and list are found but repeatBtn is missing, n is R.id.repeatBtn,
        // and shuffleBtn and urlBtn are never searched.
        int n = R.id.fileBtn;
        final Button button = ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = R.id.list;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, n);
            if (recyclerView != null) {
                n = R.id.repeatBtn;
                final ImageButton imageButton = ViewBindings.findChildViewById(view, n);
                if (imageButton != null) {
                    n = R.id.shuffleBtn;
                    final ImageButton imageButton2 = ViewBindings.findChildViewById(view, n);
                    if (imageButton2 != null) {
                        n = R.id.urlBtn;
                        final Button button2 = ViewBindings.findChildViewById(view, n);
                        if (button2 != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new DialogPlaylistBinding((LinearLayout)view, button, recyclerView, imageButton, imageButton2, button2);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Without a parent, the root gets no container layout params.
     */
    @NonNull
    public static DialogPlaylistBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPlaylistBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, viewGroup must be
        // non-null because it is attached explicitly.
        final View inflate = layoutInflater.inflate(R.layout.dialog_playlist, viewGroup, false);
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
