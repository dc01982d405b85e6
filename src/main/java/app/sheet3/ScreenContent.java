package app.sheet3;

import ui.RoutePath;

import kotlin.Unit;

import n2.b_2;

import r2.q_2;

import kotlin.jvm.functions.Function2;

import modifiers.ContentModifier;

/**
 * Holds every argument for RoutePath.Content, so the content can be drawn later from just a
 * composer.
 */
public final class ScreenContent implements Function2 {
    public final SheetDragController state;
    public final q_2 layout;
    public final ContentModifier modifier;
    public final long seed;
    public final float elevation;
    public final float radius;
    public final b_2 leftSlot;
    public final b_2 rightSlot;

    public ScreenContent(SheetDragController state, q_2 layout, ContentModifier modifier, long seed, float elevation, float radius, b_2 leftSlot, b_2 rightSlot, int flags) {
        this.state = state;
        this.layout = layout;
        this.modifier = modifier;
        this.seed = seed;
        this.elevation = elevation;
        this.radius = radius;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) obj;
        ((Number) obj2).intValue();
        // changed comes from a fixed constant rather than from obj2.
        int changed = androidx.compose.runtime.b_2.H(14155777);
        RoutePath.Content(this.state, this.layout, this.modifier, this.seed, this.elevation, this.radius, this.leftSlot, this.rightSlot, composer, changed);
        return Unit.INSTANCE;
    }
}
