/*
 * Binds the advanced-menu dialog layout: a ScrollView root with fourteen Buttons and three
 * TableRows, each exposed as a final field. bind looks up all seventeen children by ID in one
 * fixed order. Each lookup is nested inside the previous null check, and the binding is built only
 * when every lookup succeeds. The inflate overloads create the tree from the layout and feed its
 * root to bind, so a binding from either path has no null field.
 */
package is.xyz.mpv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import is.xyz.mpv.R;

/**
 * Every field is final and is assigned once in the constructor from the view objects passed to it.
 * Each points into the tree under rootView.
 */
public final class DialogAdvancedMenuBinding implements ViewBinding {
    @NonNull
    public final Button aspectBtn;
    @NonNull
    public final Button audioDelayBtn;
    @NonNull
    public final Button brightnessBtn;
    @NonNull
    public final Button contrastBtn;
    @NonNull
    public final Button gammaBtn;
    /**
     * The three rows are typed TableRow, not Button. findChildViewById's result is assigned to a
     * TableRow local in bind, so if the layout uses another class for these IDs, that assignment
     * throws ClassCastException.
     */
    @NonNull
    public final TableRow rowSubSeek;
    @NonNull
    public final TableRow rowVideo1;
    @NonNull
    public final TableRow rowVideo2;
    @NonNull
    public final Button saturationBtn;
    @NonNull
    public final Button statsBtn;
    /**
     * statsBtn, statsBtn1, statsBtn2 and statsBtn3 are four separate required views, each looked
     * up under its own ID. The layout must contain all four, or bind throws.
     */
    @NonNull
    public final Button statsBtn1;
    @NonNull
    public final Button statsBtn2;
    @NonNull
    public final Button statsBtn3;
    @NonNull
    public final Button subDelayBtn;
    @NonNull
    public final Button subSeekBtn;
    @NonNull
    public final Button subSeekNext;
    @NonNull
    public final Button subSeekPrev;
    @NonNull
    public final ScrollView rootView;

    /**
     * The parameters after rootView follow the fields in alphabetical order, and fourteen of them
     * are Buttons. Swapping two Buttons in a call still compiles but wires a view to the wrong
     * field, so callers must keep this order, as bind does.
     */
    public DialogAdvancedMenuBinding(@NonNull final ScrollView rootView, @NonNull final Button aspectBtn, @NonNull final Button audioDelayBtn, @NonNull final Button brightnessBtn, @NonNull final Button contrastBtn, @NonNull final Button gammaBtn, @NonNull final TableRow rowSubSeek, @NonNull final TableRow rowVideo1, @NonNull final TableRow rowVideo2, @NonNull final Button saturationBtn, @NonNull final Button statsBtn, @NonNull final Button statsBtn1, @NonNull final Button statsBtn2, @NonNull final Button statsBtn3, @NonNull final Button subDelayBtn, @NonNull final Button subSeekBtn, @NonNull final Button subSeekNext, @NonNull final Button subSeekPrev) {
        this.rootView = rootView;
        this.aspectBtn = aspectBtn;
        this.audioDelayBtn = audioDelayBtn;
        this.brightnessBtn = brightnessBtn;
        this.contrastBtn = contrastBtn;
        this.gammaBtn = gammaBtn;
        this.rowSubSeek = rowSubSeek;
        this.rowVideo1 = rowVideo1;
        this.rowVideo2 = rowVideo2;
        this.saturationBtn = saturationBtn;
        this.statsBtn = statsBtn;
        this.statsBtn1 = statsBtn1;
        this.statsBtn2 = statsBtn2;
        this.statsBtn3 = statsBtn3;
        this.subDelayBtn = subDelayBtn;
        this.subSeekBtn = subSeekBtn;
        this.subSeekNext = subSeekNext;
        this.subSeekPrev = subSeekPrev;
    }

    @NonNull
    public static DialogAdvancedMenuBinding bind(@NonNull final View view) {
        // n is reassigned just before each lookup and nowhere else, so at the throw it holds the
        // ID that returned null. For example, if aspectBtn through gammaBtn are found but
        // rowSubSeek is missing, n is R.id.rowSubSeek, and rowVideo1 and the IDs after it are
        // never searched.
        int n = R.id.aspectBtn;
        final Button button = ViewBindings.findChildViewById(view, n);
        if (button != null) {
            n = R.id.audioDelayBtn;
            final Button button2 = ViewBindings.findChildViewById(view, n);
            if (button2 != null) {
                n = R.id.brightnessBtn;
                final Button button3 = ViewBindings.findChildViewById(view, n);
                if (button3 != null) {
                    n = R.id.contrastBtn;
                    final Button button4 = ViewBindings.findChildViewById(view, n);
                    if (button4 != null) {
                        n = R.id.gammaBtn;
                        final Button button5 = ViewBindings.findChildViewById(view, n);
                        if (button5 != null) {
                            n = R.id.rowSubSeek;
                            final TableRow tableRow = ViewBindings.findChildViewById(view, n);
                            if (tableRow != null) {
                                n = R.id.rowVideo1;
                                final TableRow tableRow2 = ViewBindings.findChildViewById(view, n);
                                if (tableRow2 != null) {
                                    n = R.id.rowVideo2;
                                    final TableRow tableRow3 = ViewBindings.findChildViewById(view, n);
                                    if (tableRow3 != null) {
                                        n = R.id.saturationBtn;
                                        final Button button6 = ViewBindings.findChildViewById(view, n);
                                        if (button6 != null) {
                                            n = R.id.statsBtn;
                                            final Button button7 = ViewBindings.findChildViewById(view, n);
                                            if (button7 != null) {
                                                n = R.id.statsBtn1;
                                                final Button button8 = ViewBindings.findChildViewById(view, n);
                                                if (button8 != null) {
                                                    n = R.id.statsBtn2;
                                                    final Button button9 = ViewBindings.findChildViewById(view, n);
                                                    if (button9 != null) {
                                                        n = R.id.statsBtn3;
                                                        final Button button10 = ViewBindings.findChildViewById(view, n);
                                                        if (button10 != null) {
                                                            n = R.id.subDelayBtn;
                                                            final Button button11 = ViewBindings.findChildViewById(view, n);
                                                            if (button11 != null) {
                                                                n = R.id.subSeekBtn;
                                                                final Button button12 = ViewBindings.findChildViewById(view, n);
                                                                if (button12 != null) {
                                                                    n = R.id.subSeekNext;
                                                                    final Button button13 = ViewBindings.findChildViewById(view, n);
                                                                    if (button13 != null) {
                                                                        n = R.id.subSeekPrev;
                                                                        final Button button14 = ViewBindings.findChildViewById(view, n);
                                                                        if (button14 != null) {
                                                                            // This line is reached only when all seventeen
                                                                            // lookups returned non-null. The cast then requires
                                                                            // the layout's root to be a ScrollView, or it throws
                                                                            // ClassCastException.
                                                                            return new DialogAdvancedMenuBinding((ScrollView)view, button, button2, button3, button4, button5, tableRow, tableRow2, tableRow3, button6, button7, button8, button9, button10, button11, button12, button13, button14);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup lands here. getResourceName turns the numeric ID left in n into its
        // resource name, so the message identifies the missing view by name rather than by number.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    @NonNull
    public static DialogAdvancedMenuBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAdvancedMenuBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated against the parent for layout params but not attached. When attachToParent is
        // true, viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.dialog_advanced_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the stored ScrollView, typed more narrowly than the View that ViewBinding declares,
     * so callers need no cast.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
