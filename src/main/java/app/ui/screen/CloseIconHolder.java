package app.ui.screen;

public abstract class CloseIconHolder {
    /**
     * Built once around the shared CLOSE_ICON instance.
     */
    public static final n2.b_2 CLOSE_ICON_SLOT = new n2.b_2(ToolbarIcon.CLOSE_ICON, false, 2002463849);
}
