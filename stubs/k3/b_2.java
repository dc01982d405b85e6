// Stand-in for the hash-folding helper R8 placed in k3.b_2: o(acc, multiplier, value) adds a packed
// value's hash to the accumulated hash and scales it by the multiplier, as a data class's hashCode folds
// its fields.
package k3;

public final class b_2 {
    private b_2() {
    }

    /** z = a new MutableInteractionSource, stored as the composer's remembered value (remember { MutableInteractionSource() }). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource z(androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static int o(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
