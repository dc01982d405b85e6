/*
 * Captures the arguments of a BottomSheetKt.sheetContent call so Compose can re-run it as a
 * restart lambda that takes a composer and a change mask. invoke unboxes its Integer argument and
 * otherwise ignores it, passing the stored values and the given composer to sheetContent.
 */
package app.bottomsheet;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ComposableContent implements kotlin.jvm.functions.Function2 {
    public final boolean $clickable;
    public final float $elevation;
    public final long $paddingValues;
    public final androidx.compose.ui.unit.Dp $shape;
    public final RoundedCornerShape $visible;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $action;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final int $changed;

    /**
     * Parameters arrive in the order sheetContent takes them, not the field declaration order, and
     * invoke forwards them in that same order, so callers must keep this order.
     */
    public ComposableContent(boolean clickable, androidx.compose.ui.unit.Dp shape, long paddingValues, RoundedCornerShape visible, float elevation, boolean enabled, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function0 action, int changed) {
        this.$clickable = clickable;
        this.$shape = shape;
        this.$paddingValues = paddingValues;
        this.$visible = visible;
        this.$elevation = elevation;
        this.$enabled = enabled;
        this.$onChange = onChange;
        this.$content = content;
        this.$action = action;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The saved mask is ORed with 1 before going through b_2.H, so a saved value of 6 becomes
        // 7; the mask passed to invoke plays no part.
        BottomSheetKt.sheetContent(this.$clickable, this.$shape, this.$paddingValues, this.$visible, this.$elevation, this.$enabled, this.$onChange, this.$content, this.$action, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.b_2.H(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
