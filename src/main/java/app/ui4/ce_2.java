package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The R8 bucket of app composables that the decompiled lambdas call with their composer:
 * d is the loading placeholder (ScreenContent.placeholder; a colour of 0 keeps its default).
 */
public final class ce_2 {
    private ce_2() {
    }

    public static void d(Modifier modifier, long baseColor, long gradientStart, Composer composer, int changed) {
        ScreenContent.placeholder(modifier, baseColor, gradientStart, composer, changed);
    }
}
