/*
 * Tears down screen state when a Compose disposable effect ends, and dispose picks one of three
 * cleanup routines by kind. Kind 0 refreshes the controller, then reports that refreshing stopped.
 * Kind 1 reports a cleared route and strips route markers, map objects and three polyline layers
 * from the map. Any other kind resets the controller, then reports the scooter map as not ready
 * and then as cleared.
 */
package app.gallery;

import kotlin.jvm.functions.Function1;

import historyscreen.RefreshingChanged;

import app.map.BaseMapController;

import app.map.state.ClearRouteEvent;
import mapstate.ScootersCleared;
import app.map.state.SetScootersMapReadyAction;

public final class ClearStateObserver implements androidx.compose.runtime.DisposableEffectResult {

    public final int kind;
    public final BaseMapController store;
    public final Function1 onDone;

    public ClearStateObserver(BaseMapController store, Function1 onDone, int kind) {
        this.kind = kind;
        this.store = store;
        this.onDone = onDone;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.store.refresh();
                this.onDone.invoke(new RefreshingChanged(false));
                return;

            // The clear event is sent before the markers and layers are removed, so the handler
            // runs while they are still on the map.
            case 1:
                this.onDone.invoke(ClearRouteEvent.INSTANCE);
                final BaseMapController controller = this.store;
                controller.removeMarkerById("forecastingCar");
                controller.removeMarkerById("forecastingFlagPrevious");
                controller.clearMapObjects();
                controller.removeLayer("submission_polyline_id");
                controller.removeLayer("previous_polyline_id");
                controller.removeLayer("executing_polyline_id");
                controller.hideMarkers();
                return;

            default:
                this.store.reset();
                Function1 intentHandler = this.onDone;
                intentHandler.invoke(new SetScootersMapReadyAction(false));
                intentHandler.invoke(new ScootersCleared());
                return;
        }
    }

    /**
     * Always yields kind 1, the route cleanup; the first constructor lets the caller choose the
     * kind.
     */
    public ClearStateObserver(Function1 intentHandler, BaseMapController store) {
        this.kind = 1;
        this.onDone = intentHandler;
        this.store = store;
    }
}
