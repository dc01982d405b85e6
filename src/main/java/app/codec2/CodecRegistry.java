package app.codec2;

import n2.b_2;

/**
 * Composable lambdas created once and shared.
 */
public abstract class CodecRegistry {
    public static final b_2 lambda1;

    public static final b_2 lambda2;

    static {
        // Both lambdas are built once when the class is initialised and shared by every caller.
        ParkingEndContent parkingEndContent = ParkingEndContent.instance;
        lambda1 = new b_2(parkingEndContent, false, 1798482497);
        FinishRideButton finishRideButton = FinishRideButton.instance;
        lambda2 = new b_2(finishRideButton, false, -1870579317);
    }
}
