package app.animation4;

import kotlin.Unit;

import app.map.state.MapState;

/**
 * Re-runs MapContent with the captured state, index, width and callbacks, passing the composer it
 * is invoked with.
 */
public final class RouteOverlayLambda implements tf0.n_2 {
    public final MapState routeState;

    public final int index;

    public final float width;

    public final tf0.a_2 onClick;

    public final tf0.k_2 onUpdate;

    public RouteOverlayLambda(MapState stateHolder, int index, float width, tf0.a_2 onClick, tf0.k_2 onUpdate, int i) {
        this.routeState = stateHolder;
        this.index = index;
        this.width = width;
        this.onClick = onClick;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedChanged = androidx.compose.runtime.b_2.H(1);
        tf0.a_2 clickAction = this.onClick;
        tf0.k_2 intentHandler = this.onUpdate;
        MapScreenKt.MapContent(this.routeState, this.index, this.width, clickAction, intentHandler, (androidx.compose.runtime.Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
