/*
 * Coroutine body launched with a fixed origin that drops the colour style of the currently
 * selected pickup point when that point lies more than 1.0 from the origin. It finds the point in
 * MapScreenState whose id equals currentPickupPointId, converts its position and compares the
 * distance. A missing point or a null position leaves the state unchanged. The scope argument is
 * not used: create ignores the value and only carries origin and the view model.
 */
package app.address10;

import kotlin.Unit;

import app.events3.BaseViewModel;

import app.ui4.GeoPointConverter;

import app.util.MiscUtilsKt;

import ff0.a_2;

import ro.GpsPosition;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import lf0.i;

import coordinates.LatLng2;
import map.state.CarPointData;
import map.state.ColorStyle;
import map.state.MapScreenState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StaleCheckLambda extends i implements Function2<Object, Object, Object> {
    public final GpsPosition origin;
    public final AddressViewModel viewModel;

    public StaleCheckLambda(AddressViewModel viewModel, GpsPosition gpsPosition, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.origin = gpsPosition;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StaleCheckLambda(this.viewModel, this.origin, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StaleCheckLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        BaseViewModel viewModel = this.viewModel;
        Iterator iterator = ((Iterable) ((MapScreenState) viewModel.stateFlowReadOnly.getValue()).pickupPoints).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((CarPointData) found).id != ((MapScreenState) viewModel.stateFlowReadOnly.getValue()).currentPickupPointId);
        CarPointData current = (CarPointData) found;
        if (current != null) {
            LatLng2 position = current.position;
            if (position != null) {
                GpsPosition pointPosition = GeoPointConverter.toGpsPosition(position);
                // Clear the selection once the selected pickup point lies too far from the origin
                if (MiscUtilsKt.distance(this.origin, pointPosition) > 1.0) {
                    // Only ColorStyle is reset to -1; the selected id is left alone. The limit
                    // mirrors NearestItemFinder's inclusive one: a point at 1.2 loses its style,
                    // while a point at exactly 1.0 keeps it.
                    viewModel.dispatch(new ColorStyle(-1L));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
