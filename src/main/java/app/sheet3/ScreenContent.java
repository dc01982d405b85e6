/*
 * Captured composable body that draws RoutePath.Content with the SheetDragController, layout and
 * content modifiers, seed, elevation, radius and two slot lambdas fixed at construction. Compose
 * invokes it with a Composer and an int, and the value passed on as the changed argument comes
 * from b_2.H(14155777), not from that int.
 */
package app.sheet3;

import ui.RoutePath;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import modifiers.ContentModifier;
import androidx.compose.runtime.Q2;

public final class ScreenContent implements Function2 {
    public final SheetDragController state;
    public final Modifier layout;
    public final ContentModifier modifier;
    public final long seed;
    public final float elevation;
    public final float radius;
    public final ComposableLambda leftSlot;
    public final ComposableLambda rightSlot;

    public ScreenContent(SheetDragController state, Modifier layout, ContentModifier modifier, long seed, float elevation, float radius, ComposableLambda leftSlot, ComposableLambda rightSlot, int flags) {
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
        // The first argument must be a Composer; anything else throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.b_2.H(14155777);
        // Captured fields are forwarded in constructor order, keeping leftSlot before rightSlot;
        // the composer and the computed value go last.
        RoutePath.Content(this.state, this.layout, this.modifier, this.seed, this.elevation, this.radius, this.leftSlot, this.rightSlot, composer, changed);
        return Unit.INSTANCE;
    }
}
