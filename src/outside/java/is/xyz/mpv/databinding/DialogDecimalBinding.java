/*
 * Binds a small dialog layout: a LinearLayout root with two Buttons and an EditText. inflate
 * builds the views and passes the root to bind. bind finds btnMinus, btnPlus and editText in that
 * order, and it throws at the first one that is absent.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogDecimalBinding implements ViewBinding {
    @NonNull
    public final Button btnMinus;
    @NonNull
    public final Button btnPlus;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout rootView;

    public DialogDecimalBinding(@NonNull final LinearLayout rootView, @NonNull final Button btnMinus, @NonNull final Button btnPlus, @NonNull final EditText editText) {
        this.rootView = rootView;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.editText = editText;
    }

    @NonNull
    public static DialogDecimalBinding bind(@NonNull final View view) {
        // n tracks the ID of the current lookup. With both buttons present and editText missing, n
        // ends as R.id.editText, and the exception names that ID. If btnMinus is missing, n stays
        // R.id.btnMinus and no other lookup runs.
        int n = R.id.btnMinus;
        final Button button = ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = R.id.btnPlus;
            final Button button2 = ViewBindings.findChildViewById(view, n);
            if (button2 != null) {
                n = R.id.editText;
                final EditText editText = ViewBindings.findChildViewById(view, n);
                if (editText != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new DialogDecimalBinding((LinearLayout)view, button, button2, editText);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is given, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static DialogDecimalBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDecimalBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attaching happens only in the attachToParent branch below, which requires a non-null
        // viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_decimal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root typed as LinearLayout, so callers need no cast from View.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
