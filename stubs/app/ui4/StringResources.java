// Stands in for Compose's stringResource(id) under the name the code uses for it here: the same call as
// app.ui4.yd_2.
package app.ui4;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {}

    public static String string(int id, Composer composer) { return yd_2.c(id, composer); }
}
