/*
 * Binds the top-menu dialog layout: a LinearLayout root with nine Buttons and one TableRow, all
 * exposed as final fields. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the ten children by ID in alphabetical field order, nesting each step inside the
 * previous null check. The binding is constructed only after every lookup succeeds, and the first
 * absent child ends the search with a NullPointerException naming its resource.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

public final class DialogTopMenuBinding implements ViewBinding {
    @NonNull
    public final Button advancedBtn;
    @NonNull
    public final Button audioBtn;
    @NonNull
    public final Button backgroundBtn;
    @NonNull
    public final Button chapterBtn;
    @NonNull
    public final Button chapterNext;
    @NonNull
    public final Button chapterPrev;
    @NonNull
    public final Button orientationBtn;
    @NonNull
    public final Button playlistBtn;
    /**
     * rowChapter is a TableRow, not a Button. The layout must use a TableRow for this ID, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TableRow rowChapter;
    @NonNull
    public final Button subBtn;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters after rootView follow the fields in alphabetical order, and nine of the ten are
     * Buttons. A call that swaps two of them compiles but wires a view to the wrong field, so
     * callers must keep this order.
     */
    public DialogTopMenuBinding(@NonNull final LinearLayout rootView, @NonNull final Button advancedBtn, @NonNull final Button audioBtn, @NonNull final Button backgroundBtn, @NonNull final Button chapterBtn, @NonNull final Button chapterNext, @NonNull final Button chapterPrev, @NonNull final Button orientationBtn, @NonNull final Button playlistBtn, @NonNull final TableRow rowChapter, @NonNull final Button subBtn) {
        this.rootView = rootView;
        this.advancedBtn = advancedBtn;
        this.audioBtn = audioBtn;
        this.backgroundBtn = backgroundBtn;
        this.chapterBtn = chapterBtn;
        this.chapterNext = chapterNext;
        this.chapterPrev = chapterPrev;
        this.orientationBtn = orientationBtn;
        this.playlistBtn = playlistBtn;
        this.rowChapter = rowChapter;
        this.subBtn = subBtn;
    }

    @NonNull
    public static DialogTopMenuBinding bind(@NonNull final View view) {
        // n is reassigned just before each lookup, so at the throw it holds the first ID that
        // returned null. For example, if advancedBtn through chapterNext are found but chapterPrev
        // is missing, n is R.id.chapterPrev, and orientationBtn, playlistBtn, rowChapter and
        // subBtn are never searched.
        int n = R.id.advancedBtn;
        final Button button = ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = R.id.audioBtn;
            final Button button2 = ViewBindings.findChildViewById(view, n);
            if (button2 != null) {
                n = R.id.backgroundBtn;
                final Button button3 = ViewBindings.findChildViewById(view, n);
                if (button3 != null) {
                    n = R.id.chapterBtn;
                    final Button button4 = ViewBindings.findChildViewById(view, n);
                    if (button4 != null) {
                        n = R.id.chapterNext;
                        final Button button5 = ViewBindings.findChildViewById(view, n);
                        if (button5 != null) {
                            n = R.id.chapterPrev;
                            final Button button6 = ViewBindings.findChildViewById(view, n);
                            if (button6 != null) {
                                n = R.id.orientationBtn;
                                final Button button7 = ViewBindings.findChildViewById(view, n);
                                if (button7 != null) {
                                    n = R.id.playlistBtn;
                                    final Button button8 = ViewBindings.findChildViewById(view, n);
                                    if (button8 != null) {
                                        n = R.id.rowChapter;
                                        final TableRow tableRow = ViewBindings.findChildViewById(view, n);
                                        if (tableRow != null) {
                                            n = R.id.subBtn;
                                            final Button button9 = ViewBindings.findChildViewById(view, n);
                                            if (button9 != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root must be a LinearLayout, or this cast throws
                                                // ClassCastException.
                                                return new DialogTopMenuBinding((LinearLayout)view, button, button2, button3, button4, button5, button6, button7, button8, tableRow, button9);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName converts the numeric ID in n into its
        // resource name, so the message identifies the missing view by name rather than by number.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no container layout params and is not attached.
     */
    @NonNull
    public static DialogTopMenuBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTopMenuBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated against the parent for layout params but not attached. The attachToParent branch
        // adds the view and needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.dialog_top_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root as a LinearLayout, narrower than the View that ViewBinding declares, so
     * callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
