// Stand-in for the R8-renamed ScrollKt (app.ui4.xc_2): c = rememberScrollState(), d = horizontalScroll(state,
// enabled, reverseScrolling), e = verticalScroll(state) with its defaults (R8 kept a placeholder and the mask).
package app.ui4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class xc_2 {
    private xc_2() {}

    public static ScrollState c(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }

    public static Modifier d(Modifier modifier, ScrollState state, boolean enabled, boolean reverseScrolling) {
        return ScrollKt.horizontalScroll(modifier, state, enabled, null, reverseScrolling);
    }

    public static Modifier e(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }
}
