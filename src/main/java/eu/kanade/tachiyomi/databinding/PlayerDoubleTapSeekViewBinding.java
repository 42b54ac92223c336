/*
 * Groups five views in final public fields, filled once by the constructor: a text view, three
 * image views and a linear layout, so callers reach each directly.
 */
package eu.kanade.tachiyomi.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlayerDoubleTapSeekViewBinding {
    public final TextView doubleTapSeconds;
    public final ImageView tri1;
    public final ImageView tri2;
    public final ImageView tri3;
    public final LinearLayout triangleContainer;

    /**
     * Arguments are stored as given, without checks.
     */
    public PlayerDoubleTapSeekViewBinding(TextView doubleTapSeconds, ImageView tri1, ImageView tri2, ImageView tri3, LinearLayout triangleContainer) {
        this.doubleTapSeconds = doubleTapSeconds;
        this.tri1 = tri1;
        this.tri2 = tri2;
        this.tri3 = tri3;
        this.triangleContainer = triangleContainer;
    }
}
