/*
 * Stores every argument of a BottomSheets.BottomSheet call so Compose can re-run it as a restart
 * lambda with a fresh composer. invoke unboxes and otherwise ignores its Integer argument, then
 * forwards the stored values in constructor order together with the composer and the adjusted
 * masks.
 */
package app.bottomsheet;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContentFunction implements kotlin.jvm.functions.Function2 {
    public final boolean $checkable;
    public final long $contentColor;
    public final String $content;
    public final long $fillMaxSize;
    public final boolean $isShown;
    public final boolean $role;
    public final kotlin.jvm.functions.Function0 $shape;
    public final float $tonalElevation;
    public final int changed;
    public final int changedFlags;
    public final MutableSharedFlow content;
    public final int defaultFlags;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda onClick;
    public final androidx.compose.ui.unit.Dp padding;

    /**
     * Field names do not follow the parameters: text goes into $content, the flow into content,
     * and the ComposableLambda into onClick; invoke passes them back in this constructor order,
     * which is the order BottomSheet receives them.
     */
    public ContentFunction(String text, kotlin.jvm.functions.Function0 shape, MutableSharedFlow content, long fillMaxSize, long contentColor, float tonalElevation, boolean role, boolean isShown, boolean checkable, androidx.compose.ui.unit.Dp padding, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.internal.ComposableLambda onClick, int changed, int changedFlags, int defaultFlags) {
        this.$content = text;
        this.$shape = shape;
        this.content = content;
        this.$fillMaxSize = fillMaxSize;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$role = role;
        this.$isShown = isShown;
        this.$checkable = checkable;
        this.padding = padding;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed is ORed with 1 before b_2.H, so 8 becomes 9, while changedFlags goes through
        // b_2.H unchanged and defaultFlags is passed exactly as stored.
        BottomSheets.BottomSheet(this.$content, this.$shape, this.content, this.$fillMaxSize, this.$contentColor, this.$tonalElevation, this.$role, this.$isShown, this.$checkable, this.padding, this.onValueChange, this.onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.b_2.H(this.changed | 1), androidx.compose.runtime.b_2.H(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
