/*
 * Inflates the reader error layout into a page image view and binds its two buttons, one to open
 * in a web view and one to retry, into a holder along with the root linear layout.
 */
package eu.kanade.tachiyomi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import eu.kanade.tachiyomi.ui.reader.viewer.ReaderButton;
import eu.kanade.tachiyomi.ui.reader.viewer.ReaderPageImageView;

import xyz.jmir.tachiyomi.mi.debug.R;

public final class ReaderErrorBinding {
    public final ReaderButton actionOpenInWebView;
    public final ReaderButton actionRetry;
    public final LinearLayout rootView;

    public ReaderErrorBinding(LinearLayout rootView, ReaderButton actionOpenInWebView, ReaderButton actionRetry) {
        this.rootView = rootView;
        this.actionOpenInWebView = actionOpenInWebView;
        this.actionRetry = actionRetry;
    }


    public static ReaderErrorBinding inflate(LayoutInflater layoutInflater, ReaderPageImageView readerPageImageView) {
        // Passing the page view as parent but false for attach gives the root that parent's layout
        // params; the next line then adds it explicitly.
        View inflate = layoutInflater.inflate(R.layout.reader_error, readerPageImageView, false);
        readerPageImageView.addView(inflate);
        // The layout is already added when these lookups run, so a missing button throws with the
        // view still attached; i names the button that was not found.
        int i = R.id.action_open_in_web_view;
        ReaderButton openInWebViewButton = ViewBindings.findChildViewById(inflate, R.id.action_open_in_web_view);
        if (openInWebViewButton != null) {
            i = R.id.action_retry;
            ReaderButton retryButton = ViewBindings.findChildViewById(inflate, R.id.action_retry);
            if (retryButton != null) {
                return new ReaderErrorBinding((LinearLayout) inflate, openInWebViewButton, retryButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
