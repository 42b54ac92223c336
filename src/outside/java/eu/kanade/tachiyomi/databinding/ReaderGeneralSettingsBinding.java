/*
 * Inflates the reader_general_settings layout into a NestedScrollView root and gathers seven
 * MaterialSwitch toggles and one MaterialSpinnerView into public final fields. Only the static
 * inflate method can create an instance. It checks each of the eight children in declaration order
 * and throws on the first missing one, so a returned binding has every field non-null.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.kanade.tachiyomi.widget.MaterialSpinnerView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class ReaderGeneralSettingsBinding {
   @NonNull
   private final NestedScrollView rootView;
   @NonNull
   public final MaterialSwitch alwaysShowChapterTransition;
   @NonNull
   public final MaterialSpinnerView backgroundColor;
   @NonNull
   public final MaterialSwitch cutoutShort;
   @NonNull
   public final MaterialSwitch fullscreen;
   @NonNull
   public final MaterialSwitch keepscreen;
   @NonNull
   public final MaterialSwitch longTap;
   @NonNull
   public final MaterialSwitch pageTransitions;
   @NonNull
   public final MaterialSwitch showPageNumber;

   /**
    * Private, with inflate as its only caller. Seven parameters share the MaterialSwitch type, so
    * their order must match the call in inflate or fields would silently swap.
    */
   private ReaderGeneralSettingsBinding(@NonNull NestedScrollView rootView, @NonNull MaterialSwitch alwaysShowChapterTransition, @NonNull MaterialSpinnerView backgroundColor, @NonNull MaterialSwitch cutoutShort, @NonNull MaterialSwitch fullscreen, @NonNull MaterialSwitch keepscreen, @NonNull MaterialSwitch longTap, @NonNull MaterialSwitch pageTransitions, @NonNull MaterialSwitch showPageNumber) {
      this.rootView = rootView;
      this.alwaysShowChapterTransition = alwaysShowChapterTransition;
      this.backgroundColor = backgroundColor;
      this.cutoutShort = cutoutShort;
      this.fullscreen = fullscreen;
      this.keepscreen = keepscreen;
      this.longTap = longTap;
      this.pageTransitions = pageTransitions;
      this.showPageNumber = showPageNumber;
   }

   @NonNull
   public NestedScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Every view looked up here ends up in a field; none is checked only for presence.
    */
   @NonNull
   public static ReaderGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // The view is inflated detached (attachToRoot is false); parent may be null and is used only
      // for layout parameters.
      View rootView = inflater.inflate(R.layout.reader_general_settings, parent, false);
      // id tracks the lookup in progress. If keepscreen is missing, for example, the first four
      // finds succeed, id becomes R.id.keepscreen, and that name ends up in the exception.
      int id = R.id.always_show_chapter_transition;
      MaterialSwitch alwaysShowChapterTransition = ViewBindings.findChildViewById(rootView, R.id.always_show_chapter_transition);
      if (alwaysShowChapterTransition != null) {
         id = R.id.background_color;
         MaterialSpinnerView backgroundColor = ViewBindings.findChildViewById(rootView, R.id.background_color);
         if (backgroundColor != null) {
            id = R.id.cutout_short;
            MaterialSwitch cutoutShort = ViewBindings.findChildViewById(rootView, R.id.cutout_short);
            if (cutoutShort != null) {
               id = R.id.fullscreen;
               MaterialSwitch fullscreen = ViewBindings.findChildViewById(rootView, R.id.fullscreen);
               if (fullscreen != null) {
                  id = R.id.keepscreen;
                  MaterialSwitch keepscreen = ViewBindings.findChildViewById(rootView, R.id.keepscreen);
                  if (keepscreen != null) {
                     id = R.id.long_tap;
                     MaterialSwitch longTap = ViewBindings.findChildViewById(rootView, R.id.long_tap);
                     if (longTap != null) {
                        id = R.id.page_transitions;
                        MaterialSwitch pageTransitions = ViewBindings.findChildViewById(rootView, R.id.page_transitions);
                        if (pageTransitions != null) {
                           id = R.id.show_page_number;
                           MaterialSwitch showPageNumber = ViewBindings.findChildViewById(rootView, R.id.show_page_number);
                           if (showPageNumber != null) {
                              // The cast relies on the layout's root being a NestedScrollView; any
                              // other root type throws ClassCastException here.
                              return new ReaderGeneralSettingsBinding((NestedScrollView)rootView, alwaysShowChapterTransition, backgroundColor, cutoutShort, fullscreen, keepscreen, longTap, pageTransitions, showPageNumber);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null, so a partly filled binding is never returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
