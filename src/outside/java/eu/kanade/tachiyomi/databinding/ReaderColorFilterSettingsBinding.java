/*
 * Inflates the reader_color_filter_settings layout into a NestedScrollView root and collects
 * fifteen typed child views for callers: one MaterialSpinnerView, four MaterialSwitch toggles,
 * five Slider controls and five value TextViews. The static inflate method is the sole entry
 * point. It looks up twenty-one children in a fixed order, checking six of them (a Barrier, an
 * icon and four symbol labels) only to confirm they exist, and throws naming the first one that is
 * absent. Once built, every field is final and is never reassigned.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import eu.kanade.tachiyomi.widget.MaterialSpinnerView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class ReaderColorFilterSettingsBinding {
   /**
    * The root is private and reached through getRoot, which returns the same view object that was
    * passed to the constructor.
    */
   @NonNull
   private final NestedScrollView rootView;
   /**
    * Field names mirror the layout ids in camel case, so color_filter_mode becomes
    * colorFilterMode; every field is public final, so callers read them directly.
    */
   @NonNull
   public final MaterialSpinnerView colorFilterMode;
   @NonNull
   public final MaterialSwitch customBrightness;
   @NonNull
   public final MaterialSwitch grayscale;
   @NonNull
   public final MaterialSwitch invertedColors;
   /**
    * The five sliders and the five text fields below them are kept as separate references; this
    * class sets no listeners and links no slider to any text view.
    */
   @NonNull
   public final Slider sliderBrightness;
   @NonNull
   public final Slider sliderColorFilterAlpha;
   @NonNull
   public final Slider sliderColorFilterBlue;
   @NonNull
   public final Slider sliderColorFilterGreen;
   @NonNull
   public final Slider sliderColorFilterRed;
   @NonNull
   public final MaterialSwitch switchColorFilter;
   @NonNull
   public final TextView txtBrightnessSeekbarValue;
   @NonNull
   public final TextView txtColorFilterAlphaValue;
   @NonNull
   public final TextView txtColorFilterBlueValue;
   @NonNull
   public final TextView txtColorFilterGreenValue;
   @NonNull
   public final TextView txtColorFilterRedValue;

   /**
    * The constructor is private, so instances come only from inflate, which passes views it has
    * already checked for null. The argument order must match the call in inflate exactly, because
    * several parameters share a type and a swap would still compile.
    */
   private ReaderColorFilterSettingsBinding(@NonNull NestedScrollView rootView, @NonNull MaterialSpinnerView colorFilterMode, @NonNull MaterialSwitch customBrightness, @NonNull MaterialSwitch grayscale, @NonNull MaterialSwitch invertedColors, @NonNull Slider sliderBrightness, @NonNull Slider sliderColorFilterAlpha, @NonNull Slider sliderColorFilterBlue, @NonNull Slider sliderColorFilterGreen, @NonNull Slider sliderColorFilterRed, @NonNull MaterialSwitch switchColorFilter, @NonNull TextView txtBrightnessSeekbarValue, @NonNull TextView txtColorFilterAlphaValue, @NonNull TextView txtColorFilterBlueValue, @NonNull TextView txtColorFilterGreenValue, @NonNull TextView txtColorFilterRedValue) {
      this.rootView = rootView;
      this.colorFilterMode = colorFilterMode;
      this.customBrightness = customBrightness;
      this.grayscale = grayscale;
      this.invertedColors = invertedColors;
      this.sliderBrightness = sliderBrightness;
      this.sliderColorFilterAlpha = sliderColorFilterAlpha;
      this.sliderColorFilterBlue = sliderColorFilterBlue;
      this.sliderColorFilterGreen = sliderColorFilterGreen;
      this.sliderColorFilterRed = sliderColorFilterRed;
      this.switchColorFilter = switchColorFilter;
      this.txtBrightnessSeekbarValue = txtBrightnessSeekbarValue;
      this.txtColorFilterAlphaValue = txtColorFilterAlphaValue;
      this.txtColorFilterBlueValue = txtColorFilterBlueValue;
      this.txtColorFilterGreenValue = txtColorFilterGreenValue;
      this.txtColorFilterRedValue = txtColorFilterRedValue;
   }

   /**
    * Returns the NestedScrollView that inflate produced, for the caller to place in its view
    * hierarchy.
    */
   @NonNull
   public NestedScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Builds the binding from a fresh inflation of reader_color_filter_settings, so each call
    * produces a new, independent view tree.
    */
   @NonNull
   public static ReaderColorFilterSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // attachToRoot is false, so parent, which may be null, only supplies layout parameters;
      // adding the root to a container is left to the caller.
      View rootView = inflater.inflate(R.layout.reader_color_filter_settings, parent, false);
      // id always holds the id of the lookup in progress and is advanced before each find, so it
      // identifies the failing view when the chain breaks.
      int id = R.id.color_filter_mode;
      MaterialSpinnerView colorFilterMode = ViewBindings.findChildViewById(rootView, R.id.color_filter_mode);
      if (colorFilterMode != null) {
         id = R.id.color_filter_symbols_barrier;
         // The Barrier must be present for the chain to continue, but it is not stored in any
         // field.
         Barrier colorFilterSymbolsBarrier = ViewBindings.findChildViewById(rootView, R.id.color_filter_symbols_barrier);
         if (colorFilterSymbolsBarrier != null) {
            id = R.id.custom_brightness;
            MaterialSwitch customBrightness = ViewBindings.findChildViewById(rootView, R.id.custom_brightness);
            if (customBrightness != null) {
               id = R.id.grayscale;
               MaterialSwitch grayscale = ViewBindings.findChildViewById(rootView, R.id.grayscale);
               if (grayscale != null) {
                  id = R.id.inverted_colors;
                  MaterialSwitch invertedColors = ViewBindings.findChildViewById(rootView, R.id.inverted_colors);
                  if (invertedColors != null) {
                     id = R.id.slider_brightness;
                     // The slider lookups run brightness first, then alpha, blue, green and red,
                     // so when several are missing only the earliest one is reported.
                     Slider sliderBrightness = ViewBindings.findChildViewById(rootView, R.id.slider_brightness);
                     if (sliderBrightness != null) {
                        id = R.id.slider_color_filter_alpha;
                        Slider sliderColorFilterAlpha = ViewBindings.findChildViewById(rootView, R.id.slider_color_filter_alpha);
                        if (sliderColorFilterAlpha != null) {
                           id = R.id.slider_color_filter_blue;
                           Slider sliderColorFilterBlue = ViewBindings.findChildViewById(rootView, R.id.slider_color_filter_blue);
                           if (sliderColorFilterBlue != null) {
                              id = R.id.slider_color_filter_green;
                              Slider sliderColorFilterGreen = ViewBindings.findChildViewById(rootView, R.id.slider_color_filter_green);
                              if (sliderColorFilterGreen != null) {
                                 id = R.id.slider_color_filter_red;
                                 Slider sliderColorFilterRed = ViewBindings.findChildViewById(rootView, R.id.slider_color_filter_red);
                                 if (sliderColorFilterRed != null) {
                                    id = R.id.switch_color_filter;
                                    MaterialSwitch switchColorFilter = ViewBindings.findChildViewById(rootView, R.id.switch_color_filter);
                                    if (switchColorFilter != null) {
                                       id = R.id.txt_brightness_seekbar_icon;
                                       // The icon, like the barrier, is checked and then
                                       // discarded, and so are the four symbol TextViews below.
                                       AppCompatImageView txtBrightnessSeekbarIcon = ViewBindings.findChildViewById(rootView, R.id.txt_brightness_seekbar_icon);
                                       if (txtBrightnessSeekbarIcon != null) {
                                          id = R.id.txt_brightness_seekbar_value;
                                          TextView txtBrightnessSeekbarValue = ViewBindings.findChildViewById(rootView, R.id.txt_brightness_seekbar_value);
                                          if (txtBrightnessSeekbarValue != null) {
                                             id = R.id.txt_color_filter_alpha_symbol;
                                             // Symbol and value lookups alternate per channel
                                             // (alpha, blue, green, then red), with each symbol
                                             // checked before its value.
                                             TextView txtColorFilterAlphaSymbol = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_alpha_symbol);
                                             if (txtColorFilterAlphaSymbol != null) {
                                                id = R.id.txt_color_filter_alpha_value;
                                                TextView txtColorFilterAlphaValue = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_alpha_value);
                                                if (txtColorFilterAlphaValue != null) {
                                                   id = R.id.txt_color_filter_blue_symbol;
                                                   TextView txtColorFilterBlueSymbol = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_blue_symbol);
                                                   if (txtColorFilterBlueSymbol != null) {
                                                      id = R.id.txt_color_filter_blue_value;
                                                      TextView txtColorFilterBlueValue = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_blue_value);
                                                      if (txtColorFilterBlueValue != null) {
                                                         id = R.id.txt_color_filter_green_symbol;
                                                         TextView txtColorFilterGreenSymbol = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_green_symbol);
                                                         if (txtColorFilterGreenSymbol != null) {
                                                            id = R.id.txt_color_filter_green_value;
                                                            TextView txtColorFilterGreenValue = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_green_value);
                                                            if (txtColorFilterGreenValue != null) {
                                                               id = R.id.txt_color_filter_red_symbol;
                                                               TextView txtColorFilterRedSymbol = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_red_symbol);
                                                               if (txtColorFilterRedSymbol != null) {
                                                                  id = R.id.txt_color_filter_red_value;
                                                                  TextView txtColorFilterRedValue = ViewBindings.findChildViewById(rootView, R.id.txt_color_filter_red_value);
                                                                  if (txtColorFilterRedValue != null) {
                                                                     // Reached only when all twenty-one lookups succeed;
                                                                     // the cast assumes the layout's root is a
                                                                     // NestedScrollView and would throw
                                                                     // ClassCastException otherwise.
                                                                     return new ReaderColorFilterSettingsBinding((NestedScrollView)rootView, colorFilterMode, customBrightness, grayscale, invertedColors, sliderBrightness, sliderColorFilterAlpha, sliderColorFilterBlue, sliderColorFilterGreen, sliderColorFilterRed, switchColorFilter, txtBrightnessSeekbarValue, txtColorFilterAlphaValue, txtColorFilterBlueValue, txtColorFilterGreenValue, txtColorFilterRedValue);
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
               }
            }
         }
      }

      // Worked case: if only slider_color_filter_blue is absent, the first seven finds succeed and
      // id is set to R.id.slider_color_filter_blue. That find returns null, control falls out of
      // every nested if to here, and the exception message carries that view's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing rather than returning null means callers never receive a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
