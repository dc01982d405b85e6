/*
 * Maps an input fraction through a table of evenly spaced samples, sample k sitting at k times
 * step, and returns exactly 0 or 1 outside the open range.
 */
package interpolation;

import android.view.animation.Interpolator;

import mathutil.Errors;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        float result = 1f;
        if (f >= 1f) {
            result = 1f;
        } else if (f <= 0f) {
            result = 0f;
        } else {
            // The segment index is floor((n - 1) * f), capped at n - 2 so i2 + 1 stays in range;
            // with 5 samples (step 0.25) and f = 0.6, the index is 2 and the fraction within it is
            // (0.6 - 0.5) / 0.25 = 0.4.
            int index = (int) ((this.values.length - 1) * f);
            int i2 = Math.min(index, this.values.length - 2);
            float localStep = this.step;
            float start = this.values[i2];
            result = Errors.lerp(this.values[i2 + 1], start, (f - i2 * localStep) / localStep,
                    start);
        }
        return result;
    }
}
