/*
 * Builds a quarter-circle corner: after resetting the path, it adds a 90° arc starting at 180°
 * inside a square of side 2 × radius × interpolation, queues its shadow, and sets the end point
 * and shadow angle by hand.
 */
package com.google.android.material.shape;

public final class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(float interpolation, float radius, ShapePath shapePath) {
        shapePath.reset(radius * interpolation, 180.0f, 90.0f);
        float diameter = radius * 2.0f * interpolation;
        ShapePath.PathArcOperation pathArcOperation = new ShapePath.PathArcOperation(0.0f, 0.0f, diameter, diameter);
        pathArcOperation.startAngle = 180.0f;
        pathArcOperation.sweepAngle = 90.0f;
        shapePath.operations.add(pathArcOperation);
        ShapePath.ArcShadowOperation arcShadowOperation = new ShapePath.ArcShadowOperation(pathArcOperation);
        shapePath.addConnectingShadowIfNecessary(180.0f);
        shapePath.shadowCompatOperations.add(arcShadowOperation);
        shapePath.currentShadowAngle = 270.0f;
        // The end point is the arc's 270° point; radius 8 at interpolation 0.5 gives diameter 8,
        // center 4 and an end of about (4, 0).
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        double endAngle = 270.0f;
        shapePath.endX = ((float) Math.cos(Math.toRadians(endAngle))) * halfSize + center;
        shapePath.endY = halfSize * ((float) Math.sin(Math.toRadians(endAngle))) + center;
    }
}
