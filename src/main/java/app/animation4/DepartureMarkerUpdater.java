/*
 * Keeps the pickup-point markers in step with the map position while the map is moving. It reads
 * the position from positionState, and the pickup points, stored nearest id and flags from
 * routeState. It deselects the stored point if it has drifted beyond 40, picks the closest point
 * within 40, sends its id in a SetTimeEvent, and in magnet mode swaps marker icons. Changes of
 * state leave as events through onUpdate, while icons are set directly on the map, so routeState
 * itself is never written here.
 */
package app.animation4;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.map.state.MapState;
import app.map.state.SetDarkThemeEvent;
import app.map.state.SetInsuranceEvent;
import app.map.state.SetTimeEvent;
import app.model2.GeoPosition;
import app.model2.PickupPoint;
import app.util.MiscUtilsKt;
import app.view.compat.ViewUtilsBase;

public final class DepartureMarkerUpdater extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapState routeState;

    public final kotlin.jvm.functions.Function1 onUpdate;

    public final BaseMapController map;

    /**
     * The stateMachine bitmap is the icon used to reset a deselected point, to mark a newly
     * nearest point, and as the fallback in the three-way icon choice.
     */
    public final Bitmap stateMachine;

    public final Bitmap onPointIcon;

    public final Bitmap inactiveIcon;

    /**
     * Read as the current GpsPosition; every distance below is measured from this value, and the
     * cast fails if it holds anything else.
     */
    public final androidx.compose.runtime.MutableState positionState;

    public DepartureMarkerUpdater(MapState stateHolder, kotlin.jvm.functions.Function1 onUpdate, BaseMapController baseMapController, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.routeState = stateHolder;
        this.onUpdate = onUpdate;
        this.map = baseMapController;
        this.stateMachine = bitmap;
        this.onPointIcon = bitmap2;
        this.inactiveIcon = bitmap3;
        this.positionState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DepartureMarkerUpdater(this.routeState, this.onUpdate, this.map, this.stateMachine, this.onPointIcon, this.inactiveIcon, this.positionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepartureMarkerUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object nextUpdate) {
        ff0.a_2.f(nextUpdate);

        // When the map is not moving, the whole body is skipped and no events are sent.
        if (this.routeState.isMapMoving) {
            androidx.compose.runtime.State state = this.positionState;

            Object pickupPoint;
            // -1 means that no point is selected; any other value is looked up by id in
            // pickupPoints.
            long longValue = this.routeState.nearestPickupPointId;
            // Deselect the selected pickup point once the position is more than 40 away from it
            if (longValue != -1L) {
                Iterable iterable = this.routeState.pickupPoints;
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        pickupPoint = it.next();
                        // The first point with a matching id wins; if none matches, pickupPoint
                        // ends up null and the drift check is skipped.
                        if (((PickupPoint) pickupPoint).id == longValue) {
                            break;
                        }
                    } else {
                        pickupPoint = null;
                        break;
                    }
                }
                PickupPoint selectedPoint = (PickupPoint) pickupPoint;
                if (selectedPoint != null) {
                    GeoPosition geoPosition = selectedPoint.position;
                    if (geoPosition != null) {
                        double doubleValue = MiscUtilsKt.distance((GpsPosition) state.getValue(), ViewUtilsBase.toPairModel(geoPosition));

                        // The test is strictly greater than 40, so a point exactly 40 away stays
                        // selected; the collection below uses an inclusive bound to match.
                        if (doubleValue > 40.0d) {
                            this.onUpdate.invoke(new SetInsuranceEvent(false));
                            this.onUpdate.invoke(new SetDarkThemeEvent(false));
                            // A marker is addressed by its id written as a decimal string, so id 7
                            // becomes "7".
                            this.map.setIcon(String.valueOf(longValue), this.stateMachine);
                        }
                    }
                }
            }

            // Collect the pickup points within 40 of the position together with their distance
            Iterable<PickupPoint> iterable = (Iterable) this.routeState.pickupPoints;
            ArrayList destination = new ArrayList<>();
            for (PickupPoint element : iterable) {
                GeoPosition geoPosition2 = element.position;
                // Points without a position can never become the nearest one.
                if (geoPosition2 != null) {
                    double distance = MiscUtilsKt.distance((GpsPosition) state.getValue(), ViewUtilsBase.toPairModel(geoPosition2));

                    if (distance <= 40.0d) {
                        destination.add(new kotlin.Pair(new Double(distance), element));
                    }
                }
            }
            if (!destination.isEmpty()) {
                // Pick the entry with the smallest distance
                Iterator entries = destination.iterator();
                if (!entries.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object minEntry = entries.next();
                if (entries.hasNext()) {
                    double minDistance = ((Number) ((kotlin.Pair) minEntry).getFirst()).doubleValue();
                    do {
                        Object candidate = entries.next();
                        double candidateDistance = ((Number) ((kotlin.Pair) candidate).getFirst()).doubleValue();
                        // Only a strictly smaller distance replaces the current minimum, so on a
                        // tie the earlier point in pickupPoints is kept. Example: distances 30
                        // (A), 12 (B) and 12 (C) give B.
                        if (Double.compare(minDistance, candidateDistance) > 0) {
                            minEntry = candidate;
                            minDistance = candidateDistance;
                        }
                    } while (entries.hasNext());
                }
                PickupPoint nearestPoint = (PickupPoint) ((kotlin.Pair) minEntry).getSecond();
                // If the nearest point is not the stored one, the same two flags are cleared and
                // the stored id's icon is reset, as in the drift case; both branches can run in
                // one pass.
                if (longValue != nearestPoint.id) {
                    this.onUpdate.invoke(new SetInsuranceEvent(false));
                    this.onUpdate.invoke(new SetDarkThemeEvent(false));
                    this.map.setIcon(String.valueOf(longValue), this.stateMachine);
                }
                long nearestId = nearestPoint.id;
                // This event is sent on every run that finds a point in range, even when the
                // nearest id equals the stored one.
                this.onUpdate.invoke(new SetTimeEvent(nearestId));

                Bitmap bitmap;
                // The nearest point's icon changes only in magnet mode; otherwise only the events
                // above are sent.
                if (this.routeState.canMagnetToPickupPoint) {
                    if (longValue != nearestId) {
                        // A point that differs from the stored id gets the stateMachine icon; the
                        // three-way choice below applies only when the stored id already equals
                        // the nearest one.
                        this.map.setIcon(String.valueOf(nearestId), this.stateMachine);
                    } else {
                        BaseMapController baseMapController = this.map;
                        String valueOf = String.valueOf(nearestId);
                        // Priority: onPointIcon when isOnPickupPoint is set, else inactiveIcon
                        // when currentPickupPointId differs from the stored id, else the
                        // stateMachine bitmap.
                        if (this.routeState.isOnPickupPoint) {
                            bitmap = this.onPointIcon;
                        } else {
                            if (this.routeState.currentPickupPointId != longValue) {
                                bitmap = this.inactiveIcon;
                            } else {
                                bitmap = this.stateMachine;
                            }
                        }
                        baseMapController.setIcon(valueOf, bitmap);
                    }
                }
            } else if (longValue != -1L) {
                this.onUpdate.invoke(new SetTimeEvent(-1L));
            }
        }
        return Unit.INSTANCE;
    }
}
