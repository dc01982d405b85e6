package app.map.marker;

/**
 * A read-only view of a marker shape's shadow width, border colour and border width.
 */
public interface ShapeStyle {
    float shadowWidth();

    long borderColor();

    float borderWidth();
}
