/*
 * Keeps the reusable drawing state for a bubble shadow: one path, paints preset with black tints
 * of falling alpha, and shared gradient color and stop arrays.
 */
package app.draw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.Colors;

public final class BubbleShadowPainter {
    public final Path path = new Path();

    /**
     * Static, so all instances share these arrays; each color array starts zeroed and has the same
     * length as its position array, so each color has one stop.
     */
    public static final int[] SHADOW_COLORS_3 = new int[3];
    public static final float[] SHADOW_POSITIONS_3;
    public static final int[] SHADOW_COLORS_4 = new int[4];
    public static final float[] SHADOW_POSITIONS_4;
    static {
        SHADOW_POSITIONS_3 = new float[]{0.0f, 0.5f, 1.0f};
        // The repeated 0 stop gives the four-color set a hard edge at the start before the even
        // 0.5 and 1 spread.
        SHADOW_POSITIONS_4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }
    public final Paint centerPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final int COLOR_STRONG = Colors.withAlpha(Color.BLACK, 68);
    public final int COLOR_MEDIUM = Colors.withAlpha(Color.BLACK, 20);
    public final int COLOR_FAINT = Colors.withAlpha(Color.BLACK, 0);
    {
        // Must stay below the color fields, because instance initializers run in textual order.
        this.fillPaint.setColor(COLOR_STRONG);
        this.centerPaint.setColor(Color.TRANSPARENT);

    }
    public final Paint blurPaint;
    public final Paint blurPaintCopy;

    {
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies the settings blurPaint has at this moment, so later changes to either paint do
        // not reach the other.
        blurPaintCopy = new Paint(blurPaint);
    }
}
