package app.comments;

import kotlin.jvm.functions.Function0;

/**
 * Maps the captured value to a fraction between 0 and 1.
 */
public final class FractionCalculator implements Function0 {
    public final float $thresholdHeight;

    public FractionCalculator(float f) {
        this.$thresholdHeight = f;
    }

    @Override
    public final Object invoke() {
        float f = this.$thresholdHeight;
        if (f < 0.6f) {
            return Float.valueOf(0.0f);
        }
        // Values below 0.6 give 0. From 0.6 to 0.7 the result scales linearly, so 0.65 gives about
        // 0.5. Everything else gives 1, including NaN.
        if (0.6f <= f && f <= 0.70000005f) {
            return Float.valueOf((f - 0.6f) / 0.1f);
        }
        return Float.valueOf(1.0f);
    }
}
