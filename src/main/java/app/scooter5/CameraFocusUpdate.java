/*
 * Asks for scooters around the current map camera when the user has no booked scooters and a map
 * is attached. The state, map controller and intent callback are captured, and invoke creates a
 * fresh instance and runs it once to completion.
 */
package app.scooter5;

import app.map.BaseMapController;
import app.map.state.GetScooters;
import app.map.state.MapState;

import geo.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;

public final class CameraFocusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final BaseMapController $map;
    public final MapState $state;

    public CameraFocusUpdate(Continuation continuation, MapState mapState, BaseMapController baseMapController, Function1 intentHandler) {
        super(2, continuation);
        this.$state = mapState;
        this.$map = baseMapController;
        this.$callback = intentHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraFocusUpdate(continuation, this.$state, this.$map, this.$callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraFocusUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both conditions are needed. With booked scooters the request is skipped, and without a
        // map there is no camera to read, so in either case the callback is not called.
        if (this.$state.bookedScooters.isEmpty() && this.$map.hasMap()) {
            GpsPosition cameraCenter = this.$map.getCameraCenter();
            // The camera center is copied into a GeoPoint2 and sent, together with the map's layer
            // count, as a GetScooters intent.
            this.$callback.invoke(new GetScooters(new app.geo.GeoPoint2(cameraCenter.latitude, cameraCenter.longitude), this.$map.getLayerCount()));
        }
        return Unit.INSTANCE;
    }
}
