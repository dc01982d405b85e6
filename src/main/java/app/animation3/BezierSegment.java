/*
 * Holds one segment as three PointF objects: the first and second control points and the vertex
 * they lead to.
 */
package app.animation3;

import android.graphics.PointF;

// A single segment of a bezier curve. Includes two control points and the vertex.
public final class BezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Each point starts at (0, 0), because that is what the no-argument PointF constructor gives.
     */
    public BezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the given points by reference, so later changes to those PointF objects show up in
     * this segment.
     */
    public BezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        Float f = this.vertex.x;
        Float f2 = this.vertex.y;
        Float f3 = this.controlPoint1.x;
        Float f4 = this.controlPoint1.y;
        Float f5 = this.controlPoint2.x;
        Float f6 = this.controlPoint2.y;
        Object[] values = {f, f2, f3, f4, f5, f6};
        // Prints the vertex first, then cp1 and cp2, each rounded to two decimals in the default
        // locale; for example, a vertex at (1.5, 2) reads "v=1.50,2.00".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", values);
    }
}
