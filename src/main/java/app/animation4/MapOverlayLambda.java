/*
 * Composable lambda that forwards its stored flags, offset and click callback to
 * MapScreenKtKt.PinAnimation together with the composer it receives.
 */
package app.animation4;

import kotlin.Unit;

public final class MapOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final float offset;
    public final boolean selected;
    public final boolean animated;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * The bit flags given at construction; invoke sets bit 1 on them before passing them through.
     */
    private final int changedFlags;

    public MapOverlayLambda(boolean z, float f, boolean z2, boolean z3, boolean z4, kotlin.jvm.functions.Function0 onClick, int i) {
        this.visible = z;
        this.offset = f;
        this.selected = z2;
        this.animated = z3;
        this.enabled = z4;
        this.onClick = onClick;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument received by invoke is ignored; only the stored flags, with bit 1
        // set, reach PinAnimation.
        int updatedChanged = androidx.compose.runtime.b_2.H(this.changedFlags | 1);
        MapScreenKtKt.PinAnimation(this.visible, this.offset, this.selected, this.animated, this.enabled, this.onClick, (androidx.compose.runtime.Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
