/*
 * Binds the views of one download list row: chapter title, progress bar, progress text, full
 * title, menu button and reorder icon, all looked up inside a card root. Lookups run in a fixed
 * order and stop at the first one that returns null, and that view is named in the thrown
 * exception.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class DownloadItemBinding {
    public final TextView chapterTitle;
    public final MaterialCardView container;
    public final LinearProgressIndicator downloadProgress;
    public final TextView downloadProgressText;
    public final TextView mangaFullTitle;
    public final ImageButton menu;
    public final ImageView reorder;

    public DownloadItemBinding(TextView chapterTitle, MaterialCardView container, LinearProgressIndicator downloadProgress, TextView downloadProgressText, TextView mangaFullTitle, ImageButton menu, ImageView reorder) {
        this.chapterTitle = chapterTitle;
        this.container = container;
        this.downloadProgress = downloadProgress;
        this.downloadProgressText = downloadProgressText;
        this.mangaFullTitle = mangaFullTitle;
        this.menu = menu;
        this.reorder = reorder;
    }

    public static DownloadItemBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it names the missing view; for
        // example, if the chapter title is found but download_progress is not, the message reports
        // download_progress and no later view is searched.
        int i = R.id.chapter_title;
        TextView chapterTitle = ViewBindings.findChildViewById(view, R.id.chapter_title);
        if (chapterTitle != null) {
            // The root is cast only after the chapter title is found, so a missing title is
            // reported even when the root is not a card; otherwise a non-card root throws
            // ClassCastException here.
            MaterialCardView materialCardView = (MaterialCardView) view;
            i = R.id.download_progress;
            LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(view, R.id.download_progress);
            if (linearProgressIndicator != null) {
                i = R.id.download_progress_text;
                TextView downloadProgressText = ViewBindings.findChildViewById(view, R.id.download_progress_text);
                if (downloadProgressText != null) {
                    i = R.id.manga_full_title;
                    TextView mangaFullTitle = ViewBindings.findChildViewById(view, R.id.manga_full_title);
                    if (mangaFullTitle != null) {
                        i = R.id.menu;
                        ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.menu);
                        if (imageButton != null) {
                            i = R.id.reorder;
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.reorder);
                            if (imageView != null) {
                                // Reached only when all six child views exist; the root card is
                                // passed as the container.
                                return new DownloadItemBinding(chapterTitle, materialCardView, linearProgressIndicator, downloadProgressText, mangaFullTitle, imageButton, imageView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
