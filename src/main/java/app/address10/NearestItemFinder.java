/*
 * Suspend lambda run for each newly loaded list of pickup points around a fixed start position.
 * While the map state still has no pickup points, it looks for a point within 1.0 of the start. If
 * one is found, it is dispatched as matched, coloured and selected by its id; if not, those three
 * actions are sent with false and -1. In every case the list is then stored through
 * PickupPointsLoaded, so preselection happens only while the state's list is empty.
 */
package app.address10;

import kotlin.Unit;

import app.events3.BaseViewModel;

import app.ui4.GeoPointConverter;

import app.util.MiscUtilsKt;

import ff0.a_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import lf0.i;

import coordinates.LatLng2;
import map.state.CarPointData;
import map.state.ColorStyle;
import map.state.MapScreenState;
import map.state.PickupPointMatched;
import map.state.PickupPointSelected;
import map.state.PickupPointsLoaded;

import kotlin.jvm.functions.Function2;

public final class NearestItemFinder extends i implements Function2<Object, Object, Object> {
    public final LatLng2 start;
    public Object pickupPoints;
    public final AddressViewModel viewModel;

    public NearestItemFinder(AddressViewModel viewModel, LatLng2 latLng2, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.start = latLng2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NearestItemFinder nearestItemFinder = new NearestItemFinder(this.viewModel, this.start, completion);
        nearestItemFinder.pickupPoints = value;
        return nearestItemFinder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NearestItemFinder) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        List points = (List) this.pickupPoints;
        BaseViewModel viewModel = this.viewModel;
        // Preselect a pickup point only while none are shown yet
        if (((MapScreenState) viewModel.stateFlowReadOnly.getValue()).pickupPoints.isEmpty()) {
            Iterator iterator = ((Iterable) points).iterator();
            Object found;
            CarPointData marker;
            // First pickup point within a distance of 1.0 from the start
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                marker = (CarPointData) found;
            } while (marker.position == null || !(MiscUtilsKt.distance(GeoPointConverter.toGpsPosition(this.start), GeoPointConverter.toGpsPosition(marker.position)) <= 1.0));
            CarPointData nearest = (CarPointData) found;
            if (nearest != null) {
                viewModel.dispatch(new PickupPointMatched(true));
                long id = nearest.id;
                // ColorStyle and PickupPointSelected get the same id, so the highlighted point and
                // the selected point agree.
                viewModel.dispatch(new ColorStyle(id));
                viewModel.dispatch(new PickupPointSelected(id));
            } else {
                viewModel.dispatch(new PickupPointMatched(false));
                // -1 is sent to both actions when no point lies within range, clearing style and
                // selection together.
                viewModel.dispatch(new ColorStyle(-1L));
                viewModel.dispatch(new PickupPointSelected(-1L));
            }
        }
        // Dispatched after any preselection actions, and also when the state already held points
        // and preselection was skipped.
        viewModel.dispatch(new PickupPointsLoaded(points));
        return Unit.INSTANCE;
    }
}
