/*
 * Moves the map camera to the item the route view should focus on, but only while route mode is
 * on. The flag, booked scooter list, selected scooter, parking info and map controller are
 * captured. Each invoke creates a fresh instance and runs it once, returning Unit without
 * suspending.
 */
package app.scooter5;

import java.util.List;

import app.map.BaseMapController;
import app.map.marker.BookedScooter;
import app.map.marker.ParkingInfo;
import app.map.marker.SingleScooter;

import geo.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;

public final class RouteHighlightUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParkingInfo $fallbackZone;
    public final boolean $routeMode;
    public final List<BookedScooter> $segments;
    public final SingleScooter $selectedRoute;
    public final BaseMapController $this_DisposableEffect;

    public RouteHighlightUpdate(boolean bool, List list, SingleScooter singleScooter, ParkingInfo parkingInfo, BaseMapController util, Continuation continuation) {
        super(2, continuation);
        this.$routeMode = bool;
        this.$segments = list;
        this.$selectedRoute = singleScooter;
        this.$fallbackZone = parkingInfo;
        this.$this_DisposableEffect = util;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteHighlightUpdate(this.$routeMode, this.$segments, this.$selectedRoute, this.$fallbackZone, this.$this_DisposableEffect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteHighlightUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With route mode off, the camera is not moved at all.
        if (this.$routeMode) {
            List<BookedScooter> segments = this.$segments;
            boolean empty = segments.isEmpty();
            BaseMapController map = this.$this_DisposableEffect;
            // Targets are tried in priority order: a non-empty booked list wins, then the selected
            // scooter, then the fallback parking info. When the list is empty and both others are
            // null, the camera stays put.
            if (!empty) {
                // The emptiness check above must come first, because this line picks an element
                // out of the list.
                app.geo.GeoPoint2 location = ((BookedScooter) gf0.q_2.I(segments)).location;
                // The completion callback only returns Unit, so nothing runs after the camera
                // move.
                map.moveCamera(new GpsPosition(location.getLat(), location.getLng()), () -> Unit.INSTANCE);
            } else {
                if (this.$selectedRoute != null) {
                    GeoPoint location = this.$selectedRoute.location;
                    // This location is a GeoPoint read through its latitude/longitude fields,
                    // unlike the GeoPoint2 getters used for the other two targets.
                    map.moveCamera(new GpsPosition(location.latitude, location.longitude), () -> Unit.INSTANCE);
                } else if (this.$fallbackZone != null) {
                    // The fallback zone is a parking point; its location is where the camera goes.
                    app.geo.GeoPoint2 location = ((app.map.marker.ParkingWithScooters) this.$fallbackZone).getLocation();
                    map.moveCamera(new GpsPosition(location.getLat(), location.getLng()), () -> Unit.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
