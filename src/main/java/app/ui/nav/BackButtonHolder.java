package app.ui.nav;

import n2.b_2;

/**
 * The static initializer builds backIcon once, when the class loads.
 */
public abstract class BackButtonHolder {

    public static final b_2 backIcon;

    static {
        // Composable lambda wrapping the back arrow icon, keyed by its group id
        ArrowBackIcon icon = ArrowBackIcon.INSTANCE;
        backIcon = new b_2(icon, false, 457951577);
    }
}
