/*
 * Binds the views of a download header card by looking up its reorder icon and title inside the
 * given root, failing with the name of the first view that is missing.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class DownloadHeaderBinding {
    public final MaterialCardView container;
    public final ImageView reorder;
    public final TextView title;

    public DownloadHeaderBinding(MaterialCardView container, ImageView reorder, TextView title) {
        this.container = container;
        this.reorder = reorder;
        this.title = title;
    }

    public static DownloadHeaderBinding bind(View view) {
        // The root itself must be the card; any other view type throws ClassCastException here.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i holds the ID of the lookup in progress, so the exception below reports the first view
        // that came back null.
        int i = R.id.reorder;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.reorder);
        if (imageView != null) {
            i = R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new DownloadHeaderBinding(materialCardView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
