/*
 * Inflates the common_tabbed_sheet layout and hands back typed references to its pager and tab
 * views, with the LinearLayout root reached through getRoot. The only way to build one is inflate,
 * which checks each required child in a fixed order and fails fast on the first one that is
 * absent.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import eu.kanade.tachiyomi.widget.sheet.BottomSheetViewPager;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class CommonTabbedSheetBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final BottomSheetViewPager pager;
   @NonNull
   public final TabLayout tabs;

   private CommonTabbedSheetBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetViewPager pager, @NonNull TabLayout tabs) {
      this.rootView = rootView;
      this.pager = pager;
      this.tabs = tabs;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CommonTabbedSheetBinding inflate(@NonNull LayoutInflater inflater) {
      // The layout is inflated with no parent and is not attached, so the caller must add the root
      // to a container itself.
      View rootView = inflater.inflate(R.layout.common_tabbed_sheet, null, false);
      int id = R.id.menu;
      // The menu button must exist for inflate to succeed, yet the binding does not keep it.
      ImageButton menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu != null) {
         id = R.id.pager;
         BottomSheetViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
         if (pager != null) {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
            if (tabs != null) {
               return new CommonTabbedSheetBinding((LinearLayout)rootView, pager, tabs);
            }
         }
      }

      // id still holds the last id tried, so the message names the first missing view; a layout
      // without tabs, for example, reports the tabs resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
