/*
 * Shows or removes the label at a parking zone's center, keyed by the zone's own id. The icon,
 * enable flag, map controller and zone are captured. invoke builds a fresh instance and runs it
 * once to completion, returning Unit.
 */
package app.scooter5;

import android.graphics.Bitmap;

import app.map.BaseMapController;
import app.map.marker.ParkingZoneType;
import app.zones.ParkingZone;

import geo.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;
import ro.MarkerUpdate;

public final class ZoneMarkerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $icon;
    public final BaseMapController $map;
    public final ParkingZone $zone;
    public final boolean $zonesEnabled;

    public ZoneMarkerUpdate(Bitmap bitmap, boolean z, BaseMapController baseMapController, ParkingZone parkingZone, Continuation continuation) {
        super(2, continuation);
        this.$icon = bitmap;
        this.$zonesEnabled = z;
        this.$map = baseMapController;
        this.$zone = parkingZone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ZoneMarkerUpdate zoneMarkerUpdate = new ZoneMarkerUpdate(this.$icon, this.$zonesEnabled, this.$map, this.$zone, continuation);
        return zoneMarkerUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ZoneMarkerUpdate zoneMarkerUpdate = (ZoneMarkerUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        return zoneMarkerUpdate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null icon or disabled zones removes the marker. Unlike the other zone label actions,
        // there is no separate marker id, so zone.id is used both here and when adding.
        if (this.$icon == null || !this.$zonesEnabled) {
            this.$map.removeMarkerById(this.$zone.id);
            return Unit.INSTANCE;
        }
        BaseMapController baseMapController = this.$map;
        ParkingZone parkingZone = this.$zone;
        Bitmap bitmap = this.$icon;
        app.geo.GeoPoint2 center = parkingZone.polygon.center;
        ParkingZoneType parkingZoneMarkerType = ParkingZoneType.INSTANCE;
        // The label is placed at the polygon center, converted to a GpsPosition, and tagged
        // ParkingZoneType. The final addLabel argument is 1, as in the other zone label actions.
        baseMapController.addLabel(new MarkerUpdate(parkingZone.id, bitmap, new GpsPosition(center.latitude, center.longitude), parkingZoneMarkerType), 1);
        return Unit.INSTANCE;
    }
}
