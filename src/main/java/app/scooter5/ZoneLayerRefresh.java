/*
 * Draws or clears the map polygons for three kinds of geo zones held in the map state: low-speed,
 * not-allowed and restricted. When a map is attached and zones are enabled, each zone's outer ring
 * and holes are converted to GpsPosition lists and added under an id built from its kind and list
 * index. Otherwise, removal ids are built from the same kind prefixes and indices. The map
 * controller, enable flag and map state are captured, and each invoke runs the whole pass once on
 * a fresh instance.
 */
package app.scooter5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.BaseMapController;
import app.map.marker.LowSpeedZonePolygon;
import app.map.marker.NotAllowedZoneType;
import app.map.marker.RestrictedZoneType;
import app.map.state.MapState;
import app.ui3.AppTheme;
import app.zones.GeoZones;
import app.zones.LowSpeedZone;
import app.zones.NotAllowedZone;
import app.zones.RestrictedZone;
import app.zones.Polygon2;

import app.geo.GeoPoint2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ro.GpsPosition;
import ro.PolygonId;
import ro.FillInside;

import compose.ui.InteropUtils;

public final class ZoneLayerRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMapController $this_ZoneVisibilityLayer;
    public final boolean $zonesEnabled;
    public final MapState $zones;

    public ZoneLayerRefresh(BaseMapController baseMapController, boolean z, MapState mapState, Continuation continuation) {
        super(2, continuation);
        this.$this_ZoneVisibilityLayer = baseMapController;
        this.$zonesEnabled = z;
        this.$zones = mapState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZoneLayerRefresh(this.$this_ZoneVisibilityLayer, this.$zonesEnabled, this.$zones, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneLayerRefresh) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseMapController map = this.$this_ZoneVisibilityLayer;
        // hasMap is read once. If it is false, or if zones are disabled, control goes to the
        // removal branch, so removal is attempted even when there is no map.
        boolean hasMap = map.hasMap();
        MapState state = this.$zones;
        if (hasMap && this.$zonesEnabled) {
            // Draw every zone polygon, ids are the zone kind plus its index
            GeoZones lowSpeedSource = state.geoZones;
            // A null geoZones skips the low-speed pass, and an empty zone list adds nothing.
            if (lowSpeedSource != null) {
                Iterator iterator = lowSpeedSource.zones.lowSpeedZones.iterator();
                // The index counts zones in list order from 0 and is part of each polygon id.
                // Removing by id therefore relies on the list having the same order and length
                // when clearing as when drawing.
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative after nextIndex has wrapped past Integer.MAX_VALUE.
                    // throwIndexOverflow then throws, and the throw null after it is never
                    // reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LowSpeedZone zone = (LowSpeedZone) next;
                    // The id text comes from concatWithInt applied to the index and the
                    // lowSpeedZone_ prefix, and the id's marker type carries the zone's
                    // speedLimit.
                    PolygonId polygonId = new PolygonId(InteropUtils.concatWithInt(index, "lowSpeedZone_"), new LowSpeedZonePolygon(zone.speedLimit));
                    Polygon2 polygon = zone.polygon;
                    Iterable points = polygon.shell;
                    // The list is presized to the source's size, or to 10 when the source is not a
                    // Collection. It is then filled point by point, with latitude/longitude copied
                    // into a GpsPosition.
                    ArrayList outline = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                    for (GeoPoint2 point : (Iterable<GeoPoint2>) points) {
                        outline.add(new GpsPosition(point.latitude, point.longitude));
                    }
                    // Each hole is a list of points converted the same way, giving one GpsPosition
                    // list per hole. A polygon with no holes passes an empty list.
                    Iterable holes = (Iterable) polygon.holes;
                    ArrayList holeOutlines = new ArrayList(CollectionsKt.collectionSizeOrDefault(holes, 10));
                    for (List hole : (Iterable<List>) holes) {
                        Iterable holePoints = (Iterable) hole;
                        ArrayList holeOutline = new ArrayList(CollectionsKt.collectionSizeOrDefault(holePoints, 10));
                        for (GeoPoint2 point : (Iterable<GeoPoint2>) holePoints) {
                            holeOutline.add(new GpsPosition(point.latitude, point.longitude));
                        }
                        holeOutlines.add(holeOutline);
                    }
                    // Low-speed polygons use the general zone fill and stroke theme colors with
                    // the four-argument FillInside.
                    map.addPolygon(polygonId, outline, holeOutlines, new FillInside(AppTheme.ColorZoneFill, AppTheme.ColorZoneStroke, 1.5F, true));
                    // index advances only after the polygon is added, so the first zone gets index
                    // 0.
                    index = nextIndex;
                }
            }
            // geoZones is read again from state here and reused for both the not-allowed and the
            // restricted passes.
            GeoZones geoZones = state.geoZones;
            if (geoZones != null) {
                Iterator iterator = geoZones.zones.notAllowedZones.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NotAllowedZone zone = (NotAllowedZone) next;
                    // Indices restart at 0 for this kind, and the id pairs the index with the
                    // notAllowedZone_ prefix and NotAllowedZoneType.
                    PolygonId polygonId = new PolygonId(InteropUtils.concatWithInt(index, "notAllowedZone_"), NotAllowedZoneType.INSTANCE);
                    Iterable points = zone.polygon.shell;
                    ArrayList outline = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                    for (GeoPoint2 point : (Iterable<GeoPoint2>) points) {
                        outline.add(new GpsPosition(point.latitude, point.longitude));
                    }
                    Iterable holes = (Iterable) zone.polygon.holes;
                    ArrayList holeOutlines = new ArrayList(CollectionsKt.collectionSizeOrDefault(holes, 10));
                    for (List hole : (Iterable<List>) holes) {
                        Iterable holePoints = (Iterable) hole;
                        ArrayList holeOutline = new ArrayList(CollectionsKt.collectionSizeOrDefault(holePoints, 10));
                        for (GeoPoint2 point : (Iterable<GeoPoint2>) holePoints) {
                            holeOutline.add(new GpsPosition(point.latitude, point.longitude));
                        }
                        holeOutlines.add(holeOutline);
                    }
                    // Unlike the other two kinds, not-allowed polygons get their own fill and
                    // stroke colors and a three-argument FillInside.
                    map.addPolygon(polygonId, outline, holeOutlines, new FillInside(AppTheme.ColorNotAllowedZoneFill, AppTheme.ColorNotAllowedZoneStroke, 12));
                    index = nextIndex;
                }
            }
            if (geoZones != null) {
                // Restricted zones repeat the same conversion, using the restrictedZone_ prefix.
                Iterator iterator = geoZones.zones.restrictedZones.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RestrictedZone zone = (RestrictedZone) next;
                    PolygonId polygonId = new PolygonId(InteropUtils.concatWithInt(index, "restrictedZone_"), RestrictedZoneType.INSTANCE);
                    Iterable points = zone.polygon.shell;
                    ArrayList outline = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                    for (GeoPoint2 point : (Iterable<GeoPoint2>) points) {
                        outline.add(new GpsPosition(point.latitude, point.longitude));
                    }
                    Iterable holes = (Iterable) zone.polygon.holes;
                    ArrayList holeOutlines = new ArrayList(CollectionsKt.collectionSizeOrDefault(holes, 10));
                    for (List hole : (Iterable<List>) holes) {
                        Iterable holePoints = (Iterable) hole;
                        ArrayList holeOutline = new ArrayList(CollectionsKt.collectionSizeOrDefault(holePoints, 10));
                        for (GeoPoint2 point : (Iterable<GeoPoint2>) holePoints) {
                            holeOutline.add(new GpsPosition(point.latitude, point.longitude));
                        }
                        holeOutlines.add(holeOutline);
                    }
                    // Restricted polygons reuse the low-speed fill arguments, so they are styled
                    // like low-speed zones while keeping RestrictedZoneType in their id.
                    map.addPolygon(polygonId, outline, holeOutlines, new FillInside(AppTheme.ColorZoneFill, AppTheme.ColorZoneStroke, 1.5F, true));
                    index = nextIndex;
                }
            }
        } else {
            // Remove the polygons drawn above by their ids
            GeoZones lowSpeedSource = state.geoZones;
            // Each id here is the prefix followed by the decimal index. For example, two low-speed
            // zones lead to removeMapObject calls for lowSpeedZone_0 and lowSpeedZone_1.
            if (lowSpeedSource != null) {
                Iterator iterator = lowSpeedSource.zones.lowSpeedZones.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    // The zone itself is not read; only the number of elements matters for
                    // building the ids.
                    iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    map.removeMapObject("lowSpeedZone_" + index);
                    index = nextIndex;
                }
            }
            // A null geoZones here skips both remaining removal passes.
            GeoZones geoZones = state.geoZones;
            if (geoZones != null) {
                Iterator iterator = geoZones.zones.notAllowedZones.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    map.removeMapObject("notAllowedZone_" + index);
                    index = nextIndex;
                }
            }
            if (geoZones != null) {
                Iterator iterator = geoZones.zones.restrictedZones.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Removal follows the same kind order as drawing: low-speed, then not-allowed,
                    // then restricted.
                    map.removeMapObject("restrictedZone_" + index);
                    index = nextIndex;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
