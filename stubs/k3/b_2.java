// Stand-in for the hash-folding helper R8 placed in k3.b_2: o(acc, multiplier, value) adds a packed
// value's hash to the accumulated hash and scales it by the multiplier, as a data class's hashCode folds
// its fields.
package k3;

public final class b_2 {
    private b_2() {
    }

    public static int o(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
