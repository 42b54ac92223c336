/*
 * Holds the state a seeker keeps across recompositions: the current segment as observable snapshot
 * state, and a draggable state whose delta handler is built with this instance.
 */
package dev.valdebex.seeker;

import androidx.compose.foundation.gestures.DefaultDraggableState;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.paging.CachedPagingDataKt$cachedIn$5;

import com.kevinnzou.web.WebViewKt$WebView$14$1;

public final class SeekerState {
    public final ParcelableSnapshotMutableState currentSegment$delegate;
    public final DefaultDraggableState draggableState;
    public SeekerKt$Seeker$4$3$1$1 onDrag;

    public SeekerState() {
        // Starts at Segment.Unspecified; the never-equal policy makes every write notify readers,
        // even when the same segment is written again.
        this.currentSegment$delegate = AnchoredGroupPath.mutableStateOf(Segment.Unspecified, NeverEqualPolicy.INSTANCE$3);
        WebViewKt$WebView$14$1 dragHandler = new WebViewKt$WebView$14$1(this, 15);
        CachedPagingDataKt$cachedIn$5 onDragStarted = DraggableKt.NoOpOnDragStarted;
        this.draggableState = new DefaultDraggableState(dragHandler);
    }
}
