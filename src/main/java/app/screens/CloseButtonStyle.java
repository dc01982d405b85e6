package app.screens;

public abstract class CloseButtonStyle {
    public static final n2.b_2 closeStyle;

    static {
        CloseButtonContent content = CloseButtonContent.INSTANCE;
        closeStyle = new n2.b_2(content, false, -1517172498);
    }
}
