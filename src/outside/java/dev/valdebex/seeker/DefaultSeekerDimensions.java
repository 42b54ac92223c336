/*
 * Holds four seeker sizes in Dp, stored as raw floats: track height, progress height, gap and
 * thumb radius. Equality needs the exact same class and compares each pair as Dp, and the thumb
 * radius can be read as Compose state.
 */
package dev.valdebex.seeker;

import androidx.collection.IntList$$ExternalSyntheticOutline0;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

public final class DefaultSeekerDimensions {
    public final float gap;
    public final float progressHeight;
    public final float thumbRadius;
    public final float trackHeight;

    public DefaultSeekerDimensions(float trackHeight, float progressHeight, float gap, float thumbRadius) {
        this.trackHeight = trackHeight;
        this.progressHeight = progressHeight;
        this.gap = gap;
        this.thumbRadius = thumbRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DefaultSeekerDimensions.class != obj.getClass()) {
            return false;
        }
        DefaultSeekerDimensions defaultSeekerDimensions = (DefaultSeekerDimensions) obj;
        return Dp.equals_impl0(this.trackHeight, defaultSeekerDimensions.trackHeight) && Dp.equals_impl0(this.progressHeight, defaultSeekerDimensions.progressHeight) && Dp.equals_impl0(this.gap, defaultSeekerDimensions.gap) && Dp.equals_impl0(this.thumbRadius, defaultSeekerDimensions.thumbRadius);
    }

    public final int hashCode() {
        // Starts from the track height hash times 31, runs it through m with progress height and
        // then gap, and adds the thumb radius hash last, so the field order shapes the result.
        return Float.hashCode(this.thumbRadius) + IntList$$ExternalSyntheticOutline0.m(this.gap, IntList$$ExternalSyntheticOutline0.m(this.progressHeight, Float.hashCode(this.trackHeight) * 31, 31), 31);
    }

    public final MutableState thumbRadius(ComposerImpl composer) {
        // Opens a replaceable group that the end call below closes; the two calls must stay
        // paired.
        composer.startReplaceableGroup(285920272);
        // Wraps the raw float back into a Dp, so the returned state holds a Dp value.
        MutableState state = AnchoredGroupPath.rememberUpdatedState(new Dp(this.thumbRadius), composer);
        composer.end(false);
        return state;
    }
}
