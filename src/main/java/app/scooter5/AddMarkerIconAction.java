/*
 * Shows or removes one map label at the center of a not-allowed zone's polygon, depending on
 * whether an icon exists and the marker should be visible. The map controller, marker id, zone and
 * icon are captured at construction. Each invoke builds a fresh copy through create and runs
 * invokeSuspend once to completion without suspending, returning Unit.
 */
package app.scooter5;

import android.graphics.Bitmap;

import app.map.BaseMapController;
import app.map.marker.NotAllowedZoneType;
import app.zones.NotAllowedZone;

import geo.GeoPoint;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;
import ro.MarkerUpdate;

public final class AddMarkerIconAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $icon;
    public final NotAllowedZone $item;
    public final String $markerId;
    public final BaseMapController $map;
    public final boolean $visible;

    /**
     * The parameter order is not the field order: the bitmap comes first and the zone last, so
     * callers must pass arguments in exactly this sequence.
     */
    public AddMarkerIconAction(Bitmap bitmap, boolean z, BaseMapController baseMapController, String str, NotAllowedZone notAllowedZone, Continuation continuation) {
        super(2, continuation);
        this.$icon = bitmap;
        this.$visible = z;
        this.$map = baseMapController;
        this.$markerId = str;
        this.$item = notAllowedZone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddMarkerIconAction addMarkerIconAction = new AddMarkerIconAction(this.$icon, this.$visible, this.$map, this.$markerId, this.$item, continuation);
        return addMarkerIconAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddMarkerIconAction addMarkerIconAction = (AddMarkerIconAction) create((CoroutineScope) obj, (Continuation) obj2);
        return addMarkerIconAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null icon or a false visible flag both lead to removal by the same markerId that is
        // used for adding below, so a later run with visible false clears a label added earlier
        // under that id.
        if (this.$icon == null || !this.$visible) {
            this.$map.removeMarkerById(this.$markerId);
            return Unit.INSTANCE;
        }
        BaseMapController baseMapController = this.$map;
        String str = this.$markerId;
        Bitmap bitmap = this.$icon;
        app.geo.GeoPoint2 center = this.$item.polygon.center;
        NotAllowedZoneType notAllowedMarkerType = NotAllowedZoneType.INSTANCE;
        // The label is anchored at the polygon's precomputed center, copied from GeoPoint2
        // latitude/longitude into a GpsPosition, and tagged with the not-allowed zone type.
        baseMapController.addLabel(new MarkerUpdate(str, bitmap, new GpsPosition(center.latitude, center.longitude), notAllowedMarkerType), 1);
        return Unit.INSTANCE;
    }
}
