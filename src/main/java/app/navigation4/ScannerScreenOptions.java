/*
 * Wraps the ScannerScreenContent singleton once, at class load, into the static screenOptions
 * lambda with key -171182453.
 */
package app.navigation4;

public abstract class ScannerScreenOptions {
    public static final androidx.compose.runtime.internal.ComposableLambda screenOptions;

    static {
        ScannerScreenContent scannerScreenContent = ScannerScreenContent.instance;
        screenOptions = n2.N2.b_2(scannerScreenContent, false, -171182453);
    }
}
