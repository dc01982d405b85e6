package app.bottomsheet;

import kotlin.Unit;

import wi0.s0_2;

/**
 * Restart lambda that re-invokes showBottomSheet with its captured arguments, passed in
 * constructor order.
 */
public final class ContentFunction implements tf0.n_2 {
    public final boolean $checkable;
    public final long $contentColor;
    public final String $content;
    public final long $fillMaxSize;
    public final boolean $isShown;
    public final boolean $role;
    public final tf0.a_2 $shape;
    public final float $tonalElevation;
    public final int changed;
    public final int changedFlags;
    public final s0_2 content;
    public final int defaultFlags;
    public final tf0.k_2 onValueChange;
    public final androidx.compose.runtime.internal.ComposableLambda onClick;
    public final n4.f_2 padding;

    public ContentFunction(String text, tf0.a_2 shape, s0_2 content, long fillMaxSize, long contentColor, float tonalElevation, boolean role, boolean isShown, boolean checkable, n4.f_2 padding, tf0.k_2 onValueChange, androidx.compose.runtime.internal.ComposableLambda onClick, int changed, int changedFlags, int defaultFlags) {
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
        // Only the first mask gets bit 0 set. Both masks go through H, and defaultFlags passes
        // through untouched.
        BottomSheetKt.showBottomSheet(this.$content, this.$shape, this.content, this.$fillMaxSize, this.$contentColor, this.$tonalElevation, this.$role, this.$isShown, this.$checkable, this.padding, this.onValueChange, this.onClick, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.b_2.H(this.changed | 1), androidx.compose.runtime.b_2.H(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
