// Stand-in for the R8-renamed androidx.activity.compose.BackHandlerKt (di.jf_2): a = BackHandler with its
// arguments reordered ($changed, $default, composer, onBack, enabled). Hands on to the real BackHandler.
package di;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class jf_2 {
    private jf_2() {}

    @SuppressWarnings("unchecked")
    public static void a(int changed, int defaults, Composer composer, Function0 onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }
}
