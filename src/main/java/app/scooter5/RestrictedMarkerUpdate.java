/*
 * Shows or removes the label marking a restricted zone's center, depending on whether an icon is
 * available and zones are enabled. The icon, enable flag, map controller, marker id and zone are
 * captured. invoke builds a fresh instance through create and runs invokeSuspend once to
 * completion, returning Unit.
 */
package app.scooter5;

import android.graphics.Bitmap;

import app.map.BaseMapController;
import app.map.marker.RestrictedZoneType;
import app.zones.RestrictedZone;

import geo.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;
import ro.MarkerUpdate;

public final class RestrictedMarkerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $icon;
    public final String $markerId;
    public final BaseMapController $map;
    public final RestrictedZone $zone;
    public final boolean $zonesEnabled;

    /**
     * Arguments are taken in the order icon, flag, map, id, zone; the boolean z becomes
     * zonesEnabled.
     */
    public RestrictedMarkerUpdate(Bitmap bitmap, boolean z, BaseMapController baseMapController, String str, RestrictedZone restrictedZone, Continuation continuation) {
        super(2, continuation);
        this.$icon = bitmap;
        this.$zonesEnabled = z;
        this.$map = baseMapController;
        this.$markerId = str;
        this.$zone = restrictedZone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestrictedMarkerUpdate restrictedMarkerUpdate = new RestrictedMarkerUpdate(this.$icon, this.$zonesEnabled, this.$map, this.$markerId, this.$zone, continuation);
        return restrictedMarkerUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestrictedMarkerUpdate restrictedMarkerUpdate = (RestrictedMarkerUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        return restrictedMarkerUpdate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A missing icon or disabled zones removes the label by markerId, the same id used for
        // adding below, so turning zones off clears a label shown earlier.
        if (this.$icon == null || !this.$zonesEnabled) {
            this.$map.removeMarkerById(this.$markerId);
            return Unit.INSTANCE;
        }
        BaseMapController baseMapController = this.$map;
        String str = this.$markerId;
        Bitmap bitmap = this.$icon;
        app.geo.GeoPoint2 center = this.$zone.polygon.center;
        RestrictedZoneType restrictedMarkerType = RestrictedZoneType.INSTANCE;
        // The label sits at the zone polygon's center and is tagged RestrictedZoneType. This
        // follows the same path as the not-allowed zone label, only with a different type.
        baseMapController.addLabel(new MarkerUpdate(str, bitmap, new GpsPosition(center.latitude, center.longitude), restrictedMarkerType), 1);
        return Unit.INSTANCE;
    }
}
