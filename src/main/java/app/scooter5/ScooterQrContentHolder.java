/*
 * Builds three ComposableLambda values once when the class loads, one from each ScooterQrContent
 * instance, and each with its own fixed integer.
 */
package app.scooter5;

public abstract class ScooterQrContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaA;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaB;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaC;

    static {
        // Each lambda is paired with the instance of the same letter, so lambdaA draws through
        // kind 0.
        ScooterQrContent contentA = ScooterQrContent.instanceA;
        lambdaA = n2.N2.b_2(contentA, false, 344717758);
        ScooterQrContent contentB = ScooterQrContent.instanceB;
        lambdaB = n2.N2.b_2(contentB, false, 962837510);
        ScooterQrContent contentC = ScooterQrContent.instanceC;
        lambdaC = n2.N2.b_2(contentC, false, -825435247);
    }

}
