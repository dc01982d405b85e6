/*
 * A coroutine body that shows or removes one low-speed-zone label on the map. With a bitmap
 * present and enabled set to true, it adds a label under markerId at the center of the zone
 * polygon, carrying the zone's speed limit. In every other case it removes the marker with that
 * id. create copies all five captured values into a new instance for each continuation, and invoke
 * runs it with Unit.
 */
package app.scooter5;

import android.graphics.Bitmap;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import app.map.BaseMapController;

import app.map.marker.LowSpeedZonePolygon;

import ro.GpsPosition;
import ro.MarkerUpdate;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.zones.LowSpeedZone;

public final class MapBitmapEffect extends i implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final boolean enabled;
    public final BaseMapController mapController;
    public final String markerId;
    public final LowSpeedZone zone;

    public MapBitmapEffect(Bitmap bitmap, boolean enabled, BaseMapController baseMapController, String markerId, LowSpeedZone lowSpeedZone, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.enabled = enabled;
        this.mapController = baseMapController;
        this.markerId = markerId;
        this.zone = lowSpeedZone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String markerId = this.markerId;
        LowSpeedZone lowSpeedZone = this.zone;
        return new MapBitmapEffect(this.bitmap, this.enabled, this.mapController, markerId, lowSpeedZone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapBitmapEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        BaseMapController baseMapController = this.mapController;
        String markerId = this.markerId;
        Bitmap bitmap = this.bitmap;
        // Either a null bitmap or enabled set to false removes the marker, so turning enabled off
        // clears a label that was added earlier under the same id.
        if (bitmap != null && this.enabled) {
            LowSpeedZone lowSpeedZone = this.zone;
            // zone is read only on this branch, so a null zone causes no error while the marker is
            // being removed.
            GpsPosition markerPosition = new GpsPosition(lowSpeedZone.polygon.center.latitude, lowSpeedZone.polygon.center.longitude);
            MarkerUpdate markerUpdate = new MarkerUpdate(markerId, bitmap, markerPosition, new LowSpeedZonePolygon(lowSpeedZone.speedLimit));
            baseMapController.addLabel(markerUpdate, 1);
        } else {
            baseMapController.removeMarkerById(markerId);
        }
        return Unit.INSTANCE;
    }
}
