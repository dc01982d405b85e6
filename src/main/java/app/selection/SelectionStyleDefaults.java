/*
 * Sets up animation defaults for selection handles: a NaN vector, a converter pair built from
 * OffsetConverters, and a spring spec built from a packed 0.01 by 0.01 value.
 */
package app.selection;

import k1.q1_2;
import k1.r1_2;

public abstract class SelectionStyleDefaults {
    public static final androidx.compose.animation.core.AnimationVector2D zeroOffset = new androidx.compose.animation.core.AnimationVector2D(Float.NaN, Float.NaN);
    public static final q1_2 handleStyle;
    public static final long handleSizeBits;
    public static final androidx.compose.animation.core.SpringSpec handleModifier;

    static {
        OffsetConverters toVector = OffsetConverters.toVector;
        OffsetConverters fromVector = OffsetConverters.fromVector;
        // Reading r1_2.a initializes that class first.
        q1_2 base = r1_2.a;
        handleStyle = new q1_2(toVector, fromVector);
        float f = 0.01F;
        // Packs 0.01 into both halves, so unpacking yields x and y of 0.01 each.
        handleSizeBits = (((long)Float.floatToRawIntBits(f)) << 32) & -4294967296L | ((long)Float.floatToRawIntBits(f)) & 4294967295L;
        handleModifier = k1.K1.springSpec(3, x2.X2.a_2(handleSizeBits));
    }
}
