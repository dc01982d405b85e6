package app.config2;

public abstract class OptionsHolder {
    public static final n2.b_2 defaultOptions;

    static {
        ChangeProfileSheetContent changeProfileSheetContent = ChangeProfileSheetContent.instance;
        // Built once at class load around the shared content instance.
        defaultOptions = new n2.b_2(changeProfileSheetContent, false, 557080826);
    }
}
