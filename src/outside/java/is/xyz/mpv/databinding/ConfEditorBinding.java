/*
 * Binds the config-editor layout: a RelativeLayout root holding an EditText and a TextView.
 * inflate creates the views and hands the root to bind. bind looks up the EditText first and the
 * TextView second, and it throws on the first one that is absent.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class ConfEditorBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView message;
    @NonNull
    public final RelativeLayout rootView;

    public ConfEditorBinding(@NonNull final RelativeLayout rootView, @NonNull final EditText editText, @NonNull final TextView message) {
        this.rootView = rootView;
        this.editText = editText;
        this.message = message;
    }

    @NonNull
    public static ConfEditorBinding bind(@NonNull final View view) {
        // n holds the ID currently being searched, so the exception names whichever lookup
        // returned null. If editText is present but the message view is missing, n is
        // android.R.id.message at the throw.
        int n = R.id.editText;
        final EditText editText = ViewBindings.findChildViewById(view, n);
        if (editText != null) {
            // This ID comes from the platform's android.R, not from the app's R, so the layout
            // must give its TextView the framework message ID.
            n = android.R.id.message;
            final TextView textView = ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                return new ConfEditorBinding((RelativeLayout)view, editText, textView);
            }
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no container layout params.
     */
    @NonNull
    public static ConfEditorBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ConfEditorBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the attachToParent branch,
        // which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.conf_editor, viewGroup, false);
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
