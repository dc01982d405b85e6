/*
 * Composable lambda that renders MapScreenKtKt.MapContent with the stored route state, index,
 * width and the two callbacks, using the composer passed to invoke.
 */
package app.animation4;

import kotlin.Unit;

import app.map.state.MapState;

public final class RouteOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final MapState routeState;

    public final int index;

    public final float width;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function1 onUpdate;

    /**
     * The trailing int argument is not stored; invoke derives its flags from the constant 1
     * instead.
     */
    public RouteOverlayLambda(MapState stateHolder, int index, float width, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onUpdate, int i) {
        this.routeState = stateHolder;
        this.index = index;
        this.width = width;
        this.onClick = onClick;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored, so the flags passed to MapContent are the same on every
        // call.
        int updatedChanged = androidx.compose.runtime.b_2.H(1);
        kotlin.jvm.functions.Function0 clickAction = this.onClick;
        kotlin.jvm.functions.Function1 intentHandler = this.onUpdate;
        MapScreenKtKt.MapContent(this.routeState, this.index, this.width, clickAction, intentHandler, (androidx.compose.runtime.Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
