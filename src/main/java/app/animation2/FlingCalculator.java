/*
 * Builds a 101-entry spline table once, when the class loads, and answers fling queries by linear
 * interpolation over it. The static block inverts one cubic curve by bisection at each hundredth
 * and evaluates a second cubic at the parameter found. computeFling reads neighbouring entries to
 * get both the slope and the interpolated value at any fraction.
 */
package app.animation2;

import app.ui5.InsuranceScreenKt;
import app.util.Errors;

public abstract class FlingCalculator {
    /**
     * Entry i holds the second curve's value at the point where the first curve reaches i/100;
     * entry 100 is pinned to 1.
     */
    public static final float[] splineValues = new float[101];

    static {
        float progress;
        float progress2;
        float dot;
        float cube;
        float[] velocities = new float[101];
        float lowerBound = 0.0F;
        // The lower bounds carry over between iterations. Both curves rise with the parameter, so
        // the root for the next, larger startVal cannot lie below the previous root, and each
        // search starts from a narrower bracket.
        float lowerBound2 = 0.0F;
        for (int index = 0; index < 100; index++) {
            float startVal = (float)index / 100;
            float upperBound3 = 1.0F;

            // bisect for the curve parameter whose value is startVal
            while (true) {
                progress = lowerBound + (upperBound3 - lowerBound) / 2.0F;
                progress2 = 1.0F - progress;
                dot = progress * 3.0F * progress2;
                cube = progress * progress * progress;
                // This is a cubic in Bernstein form, 3*t*s*(0.35*t + 0.175*s) + t^3 with s = 1 -
                // t. It equals 0 at t = 0 and 1 at t = 1.
                float posY = (progress * 0.35000002F + progress2 * 0.175F) * dot + cube;
                // The search stops within 1e-5 of the target; otherwise it halves the bracket
                // toward the side that contains the target.
                if ((double)Math.abs(posY - startVal) < 1.0E-5) {
                    break;
                }
                if (posY > startVal) {
                    upperBound3 = progress;
                } else {
                    lowerBound = progress;
                }
            }

            splineValues[index] = (progress2 * 0.5F + progress) * dot + cube;
            upperBound3 = 1.0F;

            // same bisection on the second curve
            while (true) {
                float progress3 = lowerBound2 + (upperBound3 - lowerBound2) / 2.0F;
                float progress4 = 1.0F - progress3;
                float splineY2 = progress3 * 3.0F * progress4;
                float splineX2 = progress3 * progress3 * progress3;
                float calcX = (progress4 * 0.5F + progress3) * splineY2 + splineX2;
                if ((double)Math.abs(calcX - startVal) < 1.0E-5) {
                    // Mirrors the first search with the curves swapped: it inverts the second
                    // curve and records the first curve's value in the local velocities array.
                    velocities[index] = (progress3 * 0.35000002F + progress4 * 0.175F) * splineY2 + splineX2;
                    break;
                }
                if (calcX > startVal) {
                    upperBound3 = progress3;
                } else {
                    lowerBound2 = progress3;
                }
            }
        }

        // The loop covers only 0 to 99, so both endpoints are set to 1.0 directly.
        velocities[100] = 1.0F;
        splineValues[100] = 1.0F;
    }

    public static FlingResult computeFling(float fraction) {
        float velocityCoefficient = 0.0F;
        float distanceCoefficient2 = 1.0F;

        // The fraction is clamped to [0,1]. For example, 0.255 gives index 25.5, startIndex 25 and
        // startVal 0.25, and the slope between entries 25 and 26 over an interval of about 0.01
        // becomes the velocity coefficient.
        float coerced = InsuranceScreenKt.coerceIn(fraction, 0.0F, 1.0F);
        float index = (float)100 * coerced;
        int startIndex = (int)index;
        float startVal = (float)startIndex / (float)100;
        // At fraction 1, startIndex is 100 and there is no next entry, so the defaults stand:
        // distance 1, velocity 0.
        if (startIndex < 100) {
            int endIndex = startIndex + 1;
            float[] splineValues = FlingCalculator.splineValues;
            float baseStartVal = splineValues[startIndex];
            float baseEndVal = splineValues[endIndex];
            float interval = ((float)endIndex / (float)100) - startVal;
            velocityCoefficient = (baseEndVal - baseStartVal) / interval;
            distanceCoefficient2 = Errors.interpolate(coerced, startVal, velocityCoefficient, baseStartVal);
        }
        return new FlingResult(distanceCoefficient2, velocityCoefficient);
    }
}
