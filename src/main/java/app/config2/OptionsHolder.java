/*
 * Builds one static ComposableLambda around the ChangeProfileSheetContent singleton when the class
 * first loads, using n2.N2.b_2 with key 557080826.
 */
package app.config2;

public abstract class OptionsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultOptions;

    static {
        ChangeProfileSheetContent changeProfileSheetContent = ChangeProfileSheetContent.instance;
        defaultOptions = n2.N2.b_2(changeProfileSheetContent, false, 557080826);
    }
}
