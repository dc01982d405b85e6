/*
 * Suspend lambda that filters incoming user-location updates before they reach the map state. A
 * null location clears the user location. Otherwise the new fix is compared with the one already
 * held in MapScreenState, and it is dropped when the azimuth changed by less than 3.0 and
 * MiscUtilsKt.distance gives less than 2.0. create copies the lambda for each emission and stores
 * the value in location, and invoke runs that copy at once.
 */
package app.address10;

import kotlin.Unit;

import app.util.MiscUtilsKt;

import ff0.a_2;

import ro.GpsPosition;

import kotlin.coroutines.Continuation;

import lf0.i;

import app.model2.UserLocationModel;
import map.state.LocationChanged;
import map.state.MapScreenState;
import app.map.state.ClearUserLocation;

import kotlin.jvm.functions.Function2;

public final class LocationUpdateLambda extends i implements Function2<Object, Object, Object> {
    public Object location;
    public final AddressViewModel viewModel;

    public LocationUpdateLambda(AddressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LocationUpdateLambda lambda = new LocationUpdateLambda(this.viewModel, completion);
        lambda.location = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationUpdateLambda) create((UserLocationModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        final UserLocationModel newLocation = (UserLocationModel) this.location;
        if (newLocation == null) {
            this.viewModel.dispatch(ClearUserLocation.INSTANCE);
        } else {
            // The comparison is against the location last dispatched into state, not the previous
            // emission. Dropped steps therefore accumulate: two moves of 1.5 along a line give 3.0
            // from the stored fix, and the second one passes.
            final UserLocationModel userLocation = ((MapScreenState) viewModel.stateFlowReadOnly.getValue()).userLocation;
            if (userLocation != null) {
                final double longitude = userLocation.lng;
                final double latitude = userLocation.lat;
                final float zoom = userLocation.accuracy;
                final float direction = userLocation.azimuth;
                // The stored location is compared only once it differs from the initial default
                if (!(latitude == 0.0d && longitude == 0.0d && zoom == 15.0f && direction == 0.0f)) {
                    // Both limits must hold for an update to be skipped. For example, moving 1.0
                    // while turning 5.0 is still dispatched, because 5.0 is not below 3.0.
                    final float directionDiff = Math.abs(direction - newLocation.azimuth);
                    final double positionDiff = MiscUtilsKt.distance(new GpsPosition(latitude, longitude), new GpsPosition(newLocation.lat, newLocation.lng));
                    // Ignore updates that barely move or turn
                    if (directionDiff < 3.0f && positionDiff < 2.0d) {
                        return Unit.INSTANCE;
                    }
                    viewModel.dispatch(new LocationChanged(newLocation));
                    return Unit.INSTANCE;
                }
            }
            // Reached when no location is stored yet or the stored one still equals the default of
            // 0, 0, 15 and 0, so the first real fix always passes.
            viewModel.dispatch(new LocationChanged(newLocation));
        }
        return Unit.INSTANCE;
    }
}
