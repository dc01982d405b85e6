// Stand-in for R8-merged layout modifier functions (androidx.compose.ui.layout a_2): b = layout(measure),
// c = layoutId(id), d = onSizeChanged(block).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {}

    public static Modifier b(Modifier modifier, Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** layout(measure) for a measure block typed only as a three-argument function (the app's layout lambdas) */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Object measure) {
        return b(modifier, (Function3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult>) measure);
    }

    public static Modifier c(Modifier modifier, Object layoutId) { return LayoutIdKt.layoutId(modifier, layoutId); }

    public static Modifier d(Modifier modifier, Function1<? super IntSize, Unit> onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
