package app.navigation4;

public abstract class ScannerScreenOptions {
    public static final n2.b_2 screenOptions;

    static {
        ScannerScreenContent scannerScreenContent = ScannerScreenContent.instance;
        // Built once at class load from the single ScannerScreenContent instance.
        screenOptions = new n2.b_2(scannerScreenContent, false, -171182453);
    }
}
