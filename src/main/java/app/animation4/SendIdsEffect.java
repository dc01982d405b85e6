/*
 * Cleanup for a composable effect that removes map markers when the effect is disposed. Kind 0
 * walks the map state's order forecasting addresses and removes each marker whose id is built from
 * the address number and the "order_forecasting_address_" text. Any other kind walks the pickup
 * points and removes the marker named by each point's id. Both lists are read at dispose time from
 * the MapState captured at construction.
 */
package app.animation4;

import java.util.Iterator;

import androidx.compose.runtime.DisposableEffectResult;

import app.map.BaseMapController;
import app.map.state.MapState;
import app.model2.AddressPointUiModel;
import app.model2.PickupPoint;

import compose.ui.InteropUtils;

import kotlin.collections.CollectionsKt;

public final class SendIdsEffect implements DisposableEffectResult {
    public final int kind;
    public final MapState state;
    public final BaseMapController store;

    public SendIdsEffect(MapState mapState, BaseMapController baseMapController, int i) {
        this.kind = i;
        this.state = mapState;
        this.store = baseMapController;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int i = 0;
        switch (this.kind) {
            case 0:
                Iterator it = this.state.orderForecastingAddresses.iterator();
                while (it.hasNext()) {
                    int i2 = i + 1;
                    // The counter serves only this guard: it turns negative after more than
                    // Integer.MAX_VALUE elements, and then an index overflow exception is thrown
                    // before any further removal.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    this.store.removeMarkerById(InteropUtils.concatWithInt(((AddressPointUiModel) it.next()).number, "order_forecasting_address_"));
                    i = i2;
                }
                return;
            default:
                // One marker is removed per pickup point, in iteration order, and an empty list
                // removes nothing.
                Iterator it2 = this.state.pickupPoints.iterator();
                while (it2.hasNext()) {
                    long parseId = ((PickupPoint) it2.next()).id;
                    BaseMapController baseMapController = this.store;
                    // Pickup point markers are keyed by the decimal string of id, for example
                    // 42 becomes "42".
                    String valueOf = String.valueOf(parseId);
                    baseMapController.removeMarkerById(valueOf);
                }
                return;
        }
    }
}
