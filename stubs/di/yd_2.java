// Stand-in for the R8-renamed StringResources_androidKt (di.yd_2): c = stringResource(id),
// d = stringResource(id, formatArgs), handing on to the real composables.
// Delegates to app.ui4.yd_2, the one copy of this stand-in.
package di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class yd_2 {
    private yd_2() {}

    public static String c(int id, Composer composer) {
        return app.ui4.yd_2.c(id, composer);
    }

    public static String d(int id, Object[] formatArgs, Composer composer) {
        return app.ui4.yd_2.d(id, formatArgs, composer);
    }
}
