/*
 * Holds direct references to the reader screen's views: a root frame, containers for the reader
 * and the viewer, the navigation overlay, and two Compose hosts for dialogs and the page number.
 */
package eu.kanade.tachiyomi.databinding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import eu.kanade.tachiyomi.ui.reader.ReaderNavigationOverlayView;

public final class ReaderActivityBinding {
    public final ComposeView dialogRoot;
    public final ReaderNavigationOverlayView navigationOverlay;
    public final ComposeView pageNumber;
    public final FrameLayout readerContainer;
    public final FrameLayout rootView;
    public final FrameLayout viewerContainer;

    /**
     * Only stores the given views; nothing here looks them up or checks them for null.
     */
    public ReaderActivityBinding(FrameLayout rootView, ComposeView dialogRoot, ReaderNavigationOverlayView navigationOverlay, ComposeView pageNumber, FrameLayout readerContainer, FrameLayout viewerContainer) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.navigationOverlay = navigationOverlay;
        this.pageNumber = pageNumber;
        this.readerContainer = readerContainer;
        this.viewerContainer = viewerContainer;
    }
}
