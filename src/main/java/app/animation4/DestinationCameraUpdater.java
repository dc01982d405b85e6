package app.animation4;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.map.state.MapState;
import app.model2.UserLocationModel;

/**
 * Sets rotation to 16 and centres the camera on the user's location from routeState.
 */
public final class DestinationCameraUpdater extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;
    public final MapState routeState;

    public DestinationCameraUpdater(BaseMapController baseMapController, MapState stateHolder, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.routeState = stateHolder;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new DestinationCameraUpdater(this.map, this.routeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DestinationCameraUpdater) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        BaseMapController baseMapController = this.map;
        baseMapController.setRotation(16.0f);
        UserLocationModel userLocationModel = this.routeState.userLocation;
        // The GpsPosition is built from lat then lng. When userLocation is null, only the rotation
        // changes.
        GpsPosition gpsPosition = userLocationModel != null ? new GpsPosition(userLocationModel.lat, userLocationModel.lng) : null;
        if (gpsPosition != null) {
            baseMapController.setCameraCenter(gpsPosition);
        }
        return Unit.INSTANCE;
    }
}
