/*
 * Read-only view of the colors, stroke width and dash flag that a fill supplies.
 */
package ro;

public interface FillStyle {
    long getFillColor();

    long getStrokeColor();

    float getStrokeWidth();

    boolean isDashed();
}
