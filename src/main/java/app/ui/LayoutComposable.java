/*
 * Captures a modifier, two paddings, an OrderInfo, an enabled flag, a click callback, an elevation
 * and change flags. On invoke it forwards all of them in the same order, plus the composer, to
 * OrderScreenPartsKt.pointInfoSection.
 */
package app.ui;

import app.ui5.OrderScreenPartsKt;

import kotlin.Unit;

import order.OrderInfo;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Q2;

public final class LayoutComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float paddingStart;
    public final float paddingTop;
    public final OrderInfo state;
    public final boolean enabled;
    public final Function1 onClick;
    public final float elevation;
    /**
     * Change flags from the caller. Invoke passes them with the lowest bit set through b_2.H, and
     * the integer in arg1 is unboxed but otherwise ignored.
     */
    public final int changed;

    /**
     * No argument is checked here, so a null state or onClick reaches pointInfoSection unchanged.
     */
    public LayoutComposable(androidx.compose.ui.Modifier modifier, float paddingStart, float paddingTop, OrderInfo state, boolean enabled, Function1 onClick, float elevation, int changed) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).intValue();
        int flags = androidx.compose.runtime.b_2.H(changed | 1);
        OrderInfo state = this.state;
        Function1 onClick = this.onClick;
        float elevation = this.elevation;
        OrderScreenPartsKt.pointInfoSection(modifier, paddingStart, this.paddingTop, state, enabled, onClick, elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
