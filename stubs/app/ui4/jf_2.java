// Stand-in for R8-merged functions placed in app.ui4.jf_2: a = BackHandler(enabled, onBack) with R8's
// argument order (changed, defaults, composer, onBack, enabled); b = the float range start..end.
package app.ui4;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class jf_2 {
    private jf_2() {}

    @SuppressWarnings("unchecked")
    public static void a(int changed, int defaults, Composer composer, Function0<?> onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }

    public static ClosedFloatingPointRange<Float> b(float start, float endInclusive) {
        return RangesKt.rangeTo(start, endInclusive);
    }
}
