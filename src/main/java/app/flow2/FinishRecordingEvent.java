/*
 * Handles a boolean for ScooterViewModel: when the device is offline and the value is true, it may
 * recenter the map and request pickup points for the visible area, and in every case it ends by
 * dispatching the value as the new map visibility. create unboxes the incoming Boolean into value,
 * so a null argument throws NullPointerException in invoke.
 */
package app.flow2;

import ro.VisibleArea;
import app.map.state.MapState;
import app.map.state.MapVisibilityState;
import app.model2.GeoPosition;
import app.model2.OrderInfo;
import app.model2.OrderStatus;
import app.model2.PickupPointsRequest;
import app.order8.OrderViewModel;
import kotlin.Unit;

public final class FinishRecordingEvent extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final ScooterViewModel L$0;

    public FinishRecordingEvent(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FinishRecordingEvent finishRecordingEvent = new FinishRecordingEvent(this.L$0, continuation);
        finishRecordingEvent.value = ((Boolean) obj).booleanValue();
        return finishRecordingEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((FinishRecordingEvent) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Both conditions are needed, internetAvailable false and value true; otherwise only the
        // final visibility dispatch runs.
        if (!((MapState) this.L$0.stateFlow.getValue()).internetAvailable && this.value) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.L$0.stateFlow;
            int selectedOrderIndex = ((MapState) stateFlow.getValue()).selectedOrderIndex;
            OrderInfo orderInfo = (OrderInfo) gf0.q_2.L(((MapState) stateFlow.getValue()).orders, selectedOrderIndex);
            if (orderInfo != null) {
                int size = orderInfo.addresses.size();
                app.model2.MapState mapState = ((MapState) stateFlow.getValue()).mapState;
                GeoPosition position = mapState.position;
                // Recentering and the pickup request apply only to orders with at most one
                // address, so an order with two addresses skips straight to the visibility
                // dispatch.
                if (size <= 1) {
                    this.L$0.updateCenter(position, true);
                    // Pickup points load only for an order in CREATION at a zoom of at least
                    // 15.05, so zoom 15.0 skips the request while 15.05 sends it with the four
                    // visible-area corner coordinates.
                    if (orderInfo.state == OrderStatus.CREATION && mapState.zoom >= 15.05f) {
                        VisibleArea visibleArea = mapState.visibleArea;
                        PickupPointsRequest pickupPointsRequest = new PickupPointsRequest(position, visibleArea.topLeftLat, visibleArea.topLeftLon, visibleArea.bottomRightLat, visibleArea.bottomRightLon);
                        ((OrderViewModel) this.L$0.interactor).loadPickupPoints(pickupPointsRequest, true);
                    }
                }
            }
        }
        this.L$0.dispatch(new MapVisibilityState(this.value));
        return Unit.INSTANCE;
    }
}
