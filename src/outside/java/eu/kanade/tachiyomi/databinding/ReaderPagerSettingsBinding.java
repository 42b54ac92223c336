/*
 * Binds a view tree the caller has already inflated, whose root must be a LinearLayout, and
 * exposes seven MaterialSwitch toggles and four MaterialSpinnerView pickers as public final
 * fields. The caller supplies the root through bind, so creating and attaching the view happen
 * elsewhere. bind checks thirteen children in a fixed order, keeps eleven, discards a TextView and
 * a constraint Group after confirming they exist, and throws naming the first one that is absent.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.kanade.tachiyomi.widget.MaterialSpinnerView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class ReaderPagerSettingsBinding {
   /**
    * This is the same object given to bind and is returned by getRoot; bind casts it, so it must
    * be a LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final MaterialSwitch cropBorders;
   @NonNull
   public final MaterialSwitch dualPageInvert;
   @NonNull
   public final MaterialSwitch dualPageRotateToFit;
   @NonNull
   public final MaterialSwitch dualPageRotateToFitInvert;
   @NonNull
   public final MaterialSwitch dualPageSplit;
   @NonNull
   public final MaterialSwitch landscapeZoom;
   @NonNull
   public final MaterialSwitch navigatePan;
   @NonNull
   public final MaterialSpinnerView pagerNav;
   @NonNull
   public final MaterialSpinnerView scaleType;
   @NonNull
   public final MaterialSpinnerView tappingInverted;
   @NonNull
   public final MaterialSpinnerView zoomStart;

   /**
    * Private and reached only from bind. Seven MaterialSwitch and four MaterialSpinnerView
    * parameters sit side by side, so a reordered argument list would compile yet wire fields to
    * the wrong views.
    */
   private ReaderPagerSettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialSwitch cropBorders, @NonNull MaterialSwitch dualPageInvert, @NonNull MaterialSwitch dualPageRotateToFit, @NonNull MaterialSwitch dualPageRotateToFitInvert, @NonNull MaterialSwitch dualPageSplit, @NonNull MaterialSwitch landscapeZoom, @NonNull MaterialSwitch navigatePan, @NonNull MaterialSpinnerView pagerNav, @NonNull MaterialSpinnerView scaleType, @NonNull MaterialSpinnerView tappingInverted, @NonNull MaterialSpinnerView zoomStart) {
      this.rootView = rootView;
      this.cropBorders = cropBorders;
      this.dualPageInvert = dualPageInvert;
      this.dualPageRotateToFit = dualPageRotateToFit;
      this.dualPageRotateToFitInvert = dualPageRotateToFitInvert;
      this.dualPageSplit = dualPageSplit;
      this.landscapeZoom = landscapeZoom;
      this.navigatePan = navigatePan;
      this.pagerNav = pagerNav;
      this.scaleType = scaleType;
      this.tappingInverted = tappingInverted;
      this.zoomStart = zoomStart;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Takes a view the caller has already inflated or found; this method inflates nothing and
    * neither attaches nor detaches the view.
    */
   @NonNull
   public static ReaderPagerSettingsBinding bind(@NonNull View rootView) {
      // id is set before every lookup so that, on failure, it names the view that was missing
      // rather than the last one found.
      int id = R.id.crop_borders;
      MaterialSwitch cropBorders = ViewBindings.findChildViewById(rootView, R.id.crop_borders);
      if (cropBorders != null) {
         id = R.id.dual_page_invert;
         MaterialSwitch dualPageInvert = ViewBindings.findChildViewById(rootView, R.id.dual_page_invert);
         if (dualPageInvert != null) {
            id = R.id.dual_page_rotate_to_fit;
            MaterialSwitch dualPageRotateToFit = ViewBindings.findChildViewById(rootView, R.id.dual_page_rotate_to_fit);
            if (dualPageRotateToFit != null) {
               id = R.id.dual_page_rotate_to_fit_invert;
               MaterialSwitch dualPageRotateToFitInvert = ViewBindings.findChildViewById(rootView, R.id.dual_page_rotate_to_fit_invert);
               if (dualPageRotateToFitInvert != null) {
                  id = R.id.dual_page_split;
                  MaterialSwitch dualPageSplit = ViewBindings.findChildViewById(rootView, R.id.dual_page_split);
                  if (dualPageSplit != null) {
                     id = R.id.landscape_zoom;
                     MaterialSwitch landscapeZoom = ViewBindings.findChildViewById(rootView, R.id.landscape_zoom);
                     if (landscapeZoom != null) {
                        id = R.id.navigate_pan;
                        MaterialSwitch navigatePan = ViewBindings.findChildViewById(rootView, R.id.navigate_pan);
                        if (navigatePan != null) {
                           id = R.id.pager_nav;
                           MaterialSpinnerView pagerNav = ViewBindings.findChildViewById(rootView, R.id.pager_nav);
                           if (pagerNav != null) {
                              // pager_prefs must be present, yet this TextView is not stored in
                              // the binding.
                              id = R.id.pager_prefs;
                              TextView pagerPrefs = ViewBindings.findChildViewById(rootView, R.id.pager_prefs);
                              if (pagerPrefs != null) {
                                 id = R.id.scale_type;
                                 MaterialSpinnerView scaleType = ViewBindings.findChildViewById(rootView, R.id.scale_type);
                                 if (scaleType != null) {
                                    id = R.id.tapping_inverted;
                                    MaterialSpinnerView tappingInverted = ViewBindings.findChildViewById(rootView, R.id.tapping_inverted);
                                    if (tappingInverted != null) {
                                       id = R.id.tapping_prefs_group;
                                       // The Group is checked for presence only and is not kept,
                                       // so callers that need it must look it up on the root
                                       // themselves.
                                       Group tappingPrefsGroup = ViewBindings.findChildViewById(rootView, R.id.tapping_prefs_group);
                                       if (tappingPrefsGroup != null) {
                                          id = R.id.zoom_start;
                                          MaterialSpinnerView zoomStart = ViewBindings.findChildViewById(rootView, R.id.zoom_start);
                                          if (zoomStart != null) {
                                             // Reached only after all thirteen lookups succeed;
                                             // the cast throws ClassCastException if rootView is
                                             // not a LinearLayout, even though every child was
                                             // found.
                                             return new ReaderPagerSettingsBinding((LinearLayout)rootView, cropBorders, dualPageInvert, dualPageRotateToFit, dualPageRotateToFitInvert, dualPageSplit, landscapeZoom, navigatePan, pagerNav, scaleType, tappingInverted, zoomStart);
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

      // Example: binding a view whose children lack tapping_inverted passes the first ten lookups,
      // sets id to R.id.tapping_inverted, finds null and lands here. getResourceName then turns
      // that id into the name carried by the thrown NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
