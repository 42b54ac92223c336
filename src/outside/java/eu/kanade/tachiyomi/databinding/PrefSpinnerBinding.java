/*
 * Inflates the pref_spinner layout and exposes its title and details text views plus the
 * ConstraintLayout root. The static inflate method is the only way to build it. It checks four
 * children in order, keeps two of them, drops the guideline and the caret after checking them, and
 * throws on the first one that is absent.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class PrefSpinnerBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final MaterialTextView details;
   @NonNull
   public final MaterialTextView title;

   private PrefSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView details, @NonNull MaterialTextView title) {
      this.rootView = rootView;
      this.details = details;
      this.title = title;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PrefSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // parent only supplies layout parameters; because attachToRoot is false the view stays
      // detached, and parent may be null.
      View rootView = inflater.inflate(R.layout.pref_spinner, parent, false);
      int id = R.id.center_guideline;
      // center_guideline and dropdown_caret are checked for presence only and are not stored.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.center_guideline);
      if (centerGuideline != null) {
         id = R.id.details;
         MaterialTextView details = ViewBindings.findChildViewById(rootView, R.id.details);
         if (details != null) {
            id = R.id.dropdown_caret;
            ImageView dropdownCaret = ViewBindings.findChildViewById(rootView, R.id.dropdown_caret);
            if (dropdownCaret != null) {
               id = R.id.title;
               MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
               if (title != null) {
                  return new PrefSpinnerBinding((ConstraintLayout)rootView, details, title);
               }
            }
         }
      }

      // Reached when any lookup returns null; id then holds that view's id, so a missing
      // dropdown_caret puts its resource name in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
