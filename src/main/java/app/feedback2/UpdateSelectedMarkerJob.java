/*
 * Coroutine body that, while the map is moving, finds the pickup point within 40.0 of the map
 * centre and keeps marker icons and screen events in step with it. It first drops the stored
 * nearest point if that point is now out of range. It then gathers every point in range, picks the
 * closest, announces its id and, when canMagnetToPickupPoint is set, updates its icon. Events go
 * out through emitEvent in a fixed order, and icons change through the map controller, keyed by
 * the point id as a string. Nothing happens when isMapMoving is false.
 */
package app.feedback2;

import android.graphics.Bitmap;

import app.coroutine1.ChildRoute;
import app.coroutine1.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.function.SuspendFunction2;
import coordinates.LatLng2;
import mapdata.LocationState;
import map.state.CarPointData;
import app.map.BaseMapController;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.GeoPointConverter;
import app.util.MiscUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import map.state.MapScreenState;
import app.map.state.SetNearbyPickupPoint;
import app.map.state.CurrentPickupPointIdLoaded;
import map.state.PickupPointMatched;

public final class UpdateSelectedMarkerJob extends SuspendLambda implements SuspendFunction2
{
    public final MapScreenState state;
    public final Function1 emitEvent;
    public final BaseMapController mapController;
    /**
     * Icon for a point in its plain state; also used to reset a point that stops being the
     * nearest.
     */
    public final Bitmap defaultBitmap;
    /**
     * Icon used for the unchanged nearest point while isOnPickupPoint is set.
     */
    public final Bitmap selectedBitmap;
    /**
     * Icon used for the unchanged nearest point when the current pickup id differs from the
     * nearest id.
     */
    public final Bitmap unselectedBitmap;
    
    public UpdateSelectedMarkerJob(final MapScreenState state, final Function1 emitEvent, final BaseMapController mapController, final Bitmap defaultBitmap, final Bitmap selectedBitmap, final Bitmap unselectedBitmap, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.emitEvent = emitEvent;
        this.mapController = mapController;
        this.defaultBitmap = defaultBitmap;
        this.selectedBitmap = selectedBitmap;
        this.unselectedBitmap = unselectedBitmap;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateSelectedMarkerJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final MapScreenState state = this.state;
        // All work depends on isMapMoving. When the map is still, the method returns Unit without
        // sending events or changing icons.
        if (state.isMapMoving) {
            final BaseMapController mapController = this.mapController;
            final LocationState mapState = state.mapState;
            final List list = state.pickupPoints;
            final long nearestPickupPointId = state.nearestPickupPointId;
            final Bitmap defaultBitmap = this.defaultBitmap;
            final Function1 emitEvent = this.emitEvent;
            // -1 stands for no stored nearest point, as CurrentPickupPointIdLoaded(-1) below also
            // shows, so the out-of-range check is skipped in that case.
            if (nearestPickupPointId != -1L) {
                final Iterator iterator = list.iterator();
                Object next;
                // Linear search for the first point whose id equals the stored nearest id. next
                // stays null if none matches, for example when the list no longer holds that
                // point.
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    next = null;
                    if (!hasNext) {
                        break;
                    }
                    final Object next2 = iterator.next();
                    if (((CarPointData)next2).id == nearestPickupPointId) {
                        next = next2;
                        break;
                    }
                }
                final CarPointData markerInfo = (CarPointData)next;
                if (markerInfo != null) {
                    final LatLng2 position = markerInfo.position;
                    // The current nearest point is now farther than 40.0 from the map center
                    if (position != null && MiscUtilsKt.distance(GeoPointConverter.toGeoPoint(mapState.target), GeoPointConverter.toGeoPoint(position)) > 40.0) {
                        // Clears the matched and nearby flags first, then resets the old point's
                        // icon to the default bitmap.
                        emitEvent.invoke(new PickupPointMatched(false));
                        emitEvent.invoke(new SetNearbyPickupPoint(false));
                        mapController.setIcon(String.valueOf(nearestPickupPointId), defaultBitmap);
                    }
                }
            }
            // Collects a (distance, point) pair for every point that has a position and lies
            // within 40.0 of the centre, with 40.0 itself included. Points with a null position
            // are skipped.
            final List list2 = new ArrayList();
            for (final CarPointData markerInfo2 : (List<CarPointData>)list) {
                final LatLng2 position2 = markerInfo2.position;
                if (position2 == null) {
                    continue;
                }
                final double distance = MiscUtilsKt.distance(GeoPointConverter.toGeoPoint(mapState.target), GeoPointConverter.toGeoPoint(position2));
                if (distance <= 40.0) {
                    list2.add(new ChildRoute(new Double(distance), markerInfo2));
                }
            }
            if (!list2.isEmpty()) {
                // Pick the candidate with the smallest distance
                final Iterator iterator2 = list2.iterator();
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object nearest = iterator2.next();
                if (iterator2.hasNext()) {
                    // Ties keep the earlier pair, because only a strictly smaller distance
                    // replaces the minimum. Example: distances 12.0, 7.5, 7.5 pick the second
                    // point.
                    double minDistance = ((Number)((ChildRoute)nearest).first).doubleValue();
                    do {
                        final Object candidate = iterator2.next();
                        final double candidateDistance = ((Number)((ChildRoute)candidate).first).doubleValue();
                        if (Double.compare(minDistance, candidateDistance) > 0) {
                            nearest = candidate;
                            minDistance = candidateDistance;
                        }
                    } while (iterator2.hasNext());
                }
                final CarPointData nearestMarker = (CarPointData)((ChildRoute)nearest).second;
                // When the closest point differs from the stored one, the matched and nearby flags
                // are cleared and the stored id's icon is reset before the new id is announced.
                if (nearestPickupPointId != nearestMarker.id) {
                    emitEvent.invoke(new PickupPointMatched(false));
                    emitEvent.invoke(new SetNearbyPickupPoint(false));
                    mapController.setIcon(String.valueOf(nearestPickupPointId), defaultBitmap);
                }
                final long newNearestId = nearestMarker.id;
                // The closest id is announced on every pass that finds a point in range, even if
                // it is unchanged.
                emitEvent.invoke(new CurrentPickupPointIdLoaded(newNearestId));
                // The new point's icon changes only when canMagnetToPickupPoint is set.
                if (state.canMagnetToPickupPoint) {
                    if (nearestPickupPointId != newNearestId) {
                        // A newly chosen point starts with the default bitmap. The selected or
                        // unselected look applies only once it matches the stored nearest id on a
                        // later pass.
                        mapController.setIcon(String.valueOf(newNearestId), defaultBitmap);
                    }
                    else {
                        final String value = String.valueOf(newNearestId);
                        Bitmap bitmap;
                        // Icon choice for an unchanged nearest point: selected while on the pickup
                        // point, unselected when the current pickup id differs from the nearest
                        // id, and default otherwise. Example: nearest 7, current 3 and not on the
                        // point gives unselected.
                        if (state.isOnPickupPoint) {
                            bitmap = this.selectedBitmap;
                        }
                        else if (state.currentPickupPointId != nearestPickupPointId) {
                            bitmap = this.unselectedBitmap;
                        }
                        else {
                            bitmap = defaultBitmap;
                        }
                        mapController.setIcon(value, bitmap);
                    }
                }
            }
            else if (nearestPickupPointId != -1L) {
                // No point lies in range, so the stored nearest id is cleared by announcing -1.
                // This happens only if an id was stored.
                emitEvent.invoke(new CurrentPickupPointIdLoaded(-1L));
            }
            // Runs after either branch. A set isNearbyPickupPoint flag is cleared on every
            // moving-map pass, along with the matched flag.
            if (state.isNearbyPickupPoint) {
                emitEvent.invoke(new PickupPointMatched(false));
                emitEvent.invoke(new SetNearbyPickupPoint(false));
            }
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies all six inputs; the scope argument is ignored.
        return (Continuation)new UpdateSelectedMarkerJob(this.state, this.emitEvent, this.mapController, this.defaultBitmap, this.selectedBitmap, this.unselectedBitmap, continuation);
    }
}
