/*
 * Builds two composable lambdas, one from the parking-end content and one from the finish-ride
 * button, in the static initializer.
 */
package app.codec2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable lambdas created once and shared.
 */
public abstract class CodecRegistry {
    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    static {
        // Both fields are set when the class loads, so every reader of lambda1 and lambda2 gets
        // the same object.
        Object parkingEndContent = ParkingEndContentKt.getParkingEndContent();
        lambda1 = n2.N2.b_2(parkingEndContent, false, 1798482497);
        Object finishRideButton = FinishRideButtonKt.getFinishRideButton();
        lambda2 = n2.N2.b_2(finishRideButton, false, -1870579317);
    }
}
