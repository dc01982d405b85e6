package app.ui.screen;

public abstract class BackIconHolder {
    /**
     * Built once around the shared BACK_ICON instance.
     */
    public static final n2.b_2 BACK_ICON_SLOT = new n2.b_2(ToolbarIcon.BACK_ICON, false, -1802962948);
}
