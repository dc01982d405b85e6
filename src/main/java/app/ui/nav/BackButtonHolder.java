package app.ui.nav;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The static initializer builds backIcon once, when the class loads.
 */
public abstract class BackButtonHolder {

    public static final ComposableLambda backIcon;

    static {
        // Composable lambda wrapping the back arrow icon, keyed by its group id
        ArrowBackIcon icon = ArrowBackIcon.INSTANCE;
        backIcon = n2.N2.b_2(icon, false, 457951577);
    }
}
