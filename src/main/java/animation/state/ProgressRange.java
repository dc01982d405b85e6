/*
 * A progress range whose minimum is fixed at 0 and whose max is always 1.0. equals, hashCode and
 * toString each include the minimum as a constant.
 */
package animation.state;

public final class ProgressRange {
    public final float max = 1.0f;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressRange) {
                ProgressRange progressRange = (ProgressRange) obj;
                progressRange.getClass();
                // The minimum comparison is between two constants and is always true, so equality
                // depends on max alone.
                return Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.max, progressRange.max) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.max) + (Float.floatToIntBits(0.0f) * 31);
    }

    public final String toString() {
        return "Progress(min=0.0, max=" + ((Object) Float.toString(this.max)) + ')';
    }
}
