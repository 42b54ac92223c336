/*
 * Inflates the reader_page_sheet layout and exposes its three TextViews (save, set as cover and
 * share) plus the LinearLayout root. The static inflate method takes no parent argument, checks
 * the three views in order and throws on the first one that is missing.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class ReaderPageSheetBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView save;
   @NonNull
   public final TextView setAsCover;
   @NonNull
   public final TextView share;

   private ReaderPageSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView save, @NonNull TextView setAsCover, @NonNull TextView share) {
      this.rootView = rootView;
      this.save = save;
      this.setAsCover = setAsCover;
      this.share = share;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ReaderPageSheetBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is passed, so the inflated root gets no layout parameters from a parent and
      // stays unattached.
      View rootView = inflater.inflate(R.layout.reader_page_sheet, null, false);
      // id advances with each lookup; if only share is missing, save and set_as_cover are found
      // and the message names share.
      int id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
      if (save != null) {
         id = R.id.set_as_cover;
         TextView setAsCover = ViewBindings.findChildViewById(rootView, R.id.set_as_cover);
         if (setAsCover != null) {
            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, R.id.share);
            if (share != null) {
               return new ReaderPageSheetBinding((LinearLayout)rootView, save, setAsCover, share);
            }
         }
      }

      // The thrown NullPointerException carries the resource name of the view whose lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
