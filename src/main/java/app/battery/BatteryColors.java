/*
 * Holds four color values as longs with value semantics: equals and hashCode both work field by
 * field in the order left, middle, right, head, and toString formats each value through
 * y2.ColorOps.i.
 */
package app.battery;

import ff0.w_2;

import androidx.compose.ui.graphics.Color;

public final class BatteryColors {

    public final long left;
    public final long middle;
    public final long right;
    public final long head;

    public BatteryColors(long left, long middle, long right, long head) {
        this.left = left;
        this.middle = middle;
        this.right = right;
        this.head = head;
    }

    /**
     * Stops at the first pair that y2.ColorOps.c reports as different, so two instances are equal
     * only when all four pairs pass.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BatteryColors)) {
            return false;
        }
        BatteryColors batteryColors = (BatteryColors) obj;
        if (!y2.ColorOps.c(this.left, batteryColors.left)) {
            return false;
        }
        if (!y2.ColorOps.c(this.middle, batteryColors.middle)) {
            return false;
        }
        if (!y2.ColorOps.c(this.right, batteryColors.right)) {
            return false;
        }
        if (y2.ColorOps.c(this.head, batteryColors.head)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = y2.ColorOps.i;
        // Starts with left's hash times 31, folds middle and then right in through k3.b_2.o with
        // 31, and finally adds head's hash.
        int partial = k3.b_2.o(k3.b_2.o(w_2.a(this.left) * 31, 31, this.middle), 31, this.right);
        return w_2.a(this.head) + partial;
    }

    public final String toString() {
        String s = y2.ColorOps.i(this.left);
        String s2 = y2.ColorOps.i(this.middle);
        String s3 = y2.ColorOps.i(this.right);
        String s4 = y2.ColorOps.i(this.head);
        StringBuilder builder = t.w_2.i("BatteryColors(left=", s, ", middle=", s2, ", right=");
        builder.append(s3).append(", head=").append(s4).append(")");
        return builder.toString();
    }
}
