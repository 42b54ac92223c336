/*
 * Draws the corner as one straight segment: the path is reset from the scaled radius, then a
 * single lineTo ends it.
 */
package com.google.android.material.shape;

public final class CutCornerTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(float interpolation, float radius, ShapePath shapePath) {
        shapePath.reset(radius * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        // Since sin 90° = 1 and sin 0° = 0, radius 8 at interpolation 0.5 ends the line at (4, 0).
        shapePath.lineTo((float) (sin * radiusValue * interpolationValue),
                (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue));
    }
}
