/*
 * Suspend body that turns the map to rotation 16 and, if routeState has a user location, centers
 * the camera on it. The rotation is applied even when no location is known, and in that case the
 * camera center is left unchanged. create carries the map and routeState into a fresh instance for
 * each launch.
 */
package app.animation4;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.map.state.MapState;
import app.model2.UserLocationModel;

public final class DestinationCameraUpdater extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final MapState routeState;

    public DestinationCameraUpdater(BaseMapController baseMapController, MapState stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.routeState = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DestinationCameraUpdater(this.map, this.routeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DestinationCameraUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        BaseMapController baseMapController = this.map;
        baseMapController.setRotation(16.0f);
        UserLocationModel userLocationModel = this.routeState.userLocation;
        // Example: a location with lat 55.7 and lng 37.6 becomes GpsPosition(55.7, 37.6); a null
        // location gives null and skips the centering.
        GpsPosition gpsPosition = userLocationModel != null ? new GpsPosition(userLocationModel.lat, userLocationModel.lng) : null;
        if (gpsPosition != null) {
            baseMapController.setCameraCenter(gpsPosition);
        }
        return Unit.INSTANCE;
    }
}
