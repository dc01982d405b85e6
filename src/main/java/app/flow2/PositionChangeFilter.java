/*
 * Filters user location updates before they reach ScooterViewModel, dispatching SetUserLocation
 * only when the new reading differs enough from the location already held in MapState. With no
 * stored location, or a stored one matching one fixed combination of values, every update passes
 * through.
 */
package app.flow2;

import ro.GpsPosition;
import app.map.state.MapState;
import app.map.state.SetUserLocation;
import app.model2.UserLocationModel;
import app.util.MiscUtilsKt;
import kotlin.Unit;

public final class PositionChangeFilter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ScooterViewModel L$0;

    public PositionChangeFilter(ScooterViewModel scooterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.L$0 = scooterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PositionChangeFilter positionChangeFilter = new PositionChangeFilter(this.L$0, continuation);
        positionChangeFilter.value = obj;
        return positionChangeFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositionChangeFilter) create((UserLocationModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ff0.a_2.f(obj2);
        UserLocationModel userLocationModel = (UserLocationModel) this.value;
        UserLocationModel userLocationModel2 = ((MapState) this.L$0.stateFlow.getValue()).userLocation;
        if (userLocationModel2 != null) {
            double lng = userLocationModel2.lng;
            double lat = userLocationModel2.lat;
            float azimuth = userLocationModel2.azimuth;
            // A stored location with lat and lng of 0.0, accuracy 15.0 and azimuth 0.0 is not
            // compared against and falls through to the unconditional dispatch below.
            if (!(lat == 0.0d && lng == 0.0d && userLocationModel2.accuracy == 15.0f && azimuth == 0.0f)) {
                // Heading is compared by plain absolute difference, so 350 against 10 counts as
                // 340, not 20.
                float abs = Math.abs(azimuth - userLocationModel.azimuth);
                double distance = MiscUtilsKt.distance(new GpsPosition(lat, lng), new GpsPosition(userLocationModel.lat, userLocationModel.lng));
                // Ignore updates whose heading and position barely changed
                if (abs < 3.0f && distance < 2.0d) {
                    return Unit.INSTANCE;
                }
                // Both limits are strict: a heading change of 2.5 with a distance of 1.0 is
                // dropped, while a heading change of exactly 3.0 or a distance of exactly 2.0 is
                // dispatched.
                this.L$0.dispatch(new SetUserLocation(userLocationModel));
                return Unit.INSTANCE;
            }
        }
        this.L$0.dispatch(new SetUserLocation(userLocationModel));
        return Unit.INSTANCE;
    }
}
