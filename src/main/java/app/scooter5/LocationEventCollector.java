/*
 * Reacts to one screen event at a time by moving the map or dispatching a zone dialog intent.
 * invoke casts its first argument to ScreenEvent, create stores it in L$0, and invokeSuspend reads
 * it back. Each event therefore runs on its own fresh instance, sharing the captured map
 * controller, callback and fill style. Nothing suspends, and each run returns Unit after at most
 * one action.
 */
package app.scooter5;

import app.map.BaseMapController;
import app.map.marker.LowSpeedZonePolygon;
import app.map.marker.MarkerType;
import app.map.marker.NotAllowedZoneType;
import app.map.marker.OutsideZoneType;
import app.map.marker.RestrictedZoneType;
import app.map.state.ScreenEvent;
import app.map.state.ShowLowSpeedZoneDialogAction;
import app.map.state.ShowMessageEvent;
import app.map.state.ShowNotAllowedZoneDialogAction;
import app.map.state.ShowOutsideZoneDialogAction;
import app.map.state.ShowRestrictedZoneDialogAction;
import app.map.state.ShowZoneDialog;
import app.model2.GeoPosition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.FillOutside;
import ro.FillStyle;
import ro.GpsPosition;

public final class LocationEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ScreenEvent passed to invoke; it is set only by create and read once in
     * invokeSuspend.
     */
    public Object L$0;
    public final Function1 $callback;
    public final FillStyle $fillStyle;
    public final BaseMapController $map;

    public LocationEventCollector(BaseMapController baseMapController, Function1 intentHandler, FillStyle fillStyle, Continuation continuation) {
        super(2, continuation);
        this.$map = baseMapController;
        this.$callback = intentHandler;
        this.$fillStyle = fillStyle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationEventCollector locationEventCollector = new LocationEventCollector(this.$map, this.$callback, this.$fillStyle, continuation);
        locationEventCollector.L$0 = obj;
        return locationEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationEventCollector) create((ScreenEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScreenEvent screenEvent = (ScreenEvent) this.L$0;
        if (screenEvent instanceof ShowMessageEvent) {
            GeoPosition position = ((ShowMessageEvent) screenEvent).message;
            // A message event carries a GeoPosition; its lat/lng become the pan target, which is
            // passed with 16.0f.
            this.$map.panTo(new GpsPosition(position.lat, position.lng), 16.0f);
        } else if (screenEvent instanceof ShowZoneDialog) {
            MarkerType markerType = ((ShowZoneDialog) screenEvent).markerType;
            // The marker type is tested in this order and the first match picks the dialog intent.
            // An unmatched type, or any other event kind, produces no callback.
            if (markerType instanceof NotAllowedZoneType) {
                this.$callback.invoke(ShowNotAllowedZoneDialogAction.INSTANCE);
            } else if (markerType instanceof LowSpeedZonePolygon) {
                int speedLimit = ((LowSpeedZonePolygon) markerType).speedLimit;
                // Only the low-speed variant carries data, and its speedLimit is forwarded: a zone
                // with speedLimit 15 yields ShowLowSpeedZoneDialogAction(15).
                this.$callback.invoke(new ShowLowSpeedZoneDialogAction(speedLimit));
            } else if (markerType instanceof RestrictedZoneType) {
                this.$callback.invoke(ShowRestrictedZoneDialogAction.INSTANCE);
            } else if ((markerType instanceof OutsideZoneType) && (this.$fillStyle instanceof FillOutside)) {
                this.$callback.invoke(ShowOutsideZoneDialogAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
