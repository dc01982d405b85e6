// Stands in for the class R8 merged under app.ui4.BackPressHandlers: the compiled facade of
// androidx.activity.compose's BackHandler (getInstalledHandler hands on to it with the caller's
// composer) and the plain base class of the order screen's waiting notices (DriverIsWaiting,
// OrderFreeTime), which adds nothing of its own.
package app.ui4;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BackPressHandlers {

    /** BackHandler(enabled, onBack); bit 1 of defaults means enabled keeps its default, true. */
    public static void getInstalledHandler(int changed, int defaults, Composer composer, Function0<Unit> onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
