/*
 * A coroutine body that redraws the city boundary on a map. When the controller has a map, it
 * calls release and getCameraState2 and then adds one polygon for each city polygon in
 * mapState.geoZones. Shell and hole coordinates are converted to GpsPosition before they are
 * added. create builds a new instance with the same controller, state and zoom for each
 * continuation, invoke runs it with Unit, and the captured zoom chooses the fill.
 */
package app.scooter5;

import ff0.a_2;

import app.geo.GeoPoint2;

import app.collections.r_2;
import app.collections.s_2;

import compose.ui.InteropUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import app.map.BaseMapController;

import app.map.state.MapState;

import marker.CityPolygonTag;

import ro.FillInside;
import ro.FillOutside;
import ro.GpsPosition;
import ro.PolygonId;

import kotlin.jvm.functions.Function2;

import app.ui3.AppTheme;

import kotlinx.coroutines.CoroutineScope;

import app.zones.CityPolygon;
import app.zones.GeoZones;

public final class CityPolygonEffect extends i implements Function2<Object, Object, Object> {
    public final BaseMapController mapController;
    public final MapState mapState;
    public final float zoom;

    public CityPolygonEffect(BaseMapController baseMapController, MapState mapState, float zoom, Continuation continuation) {
        super(2, continuation);
        this.mapController = baseMapController;
        this.mapState = mapState;
        this.zoom = zoom;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapState mapState = this.mapState;
        float zoom = this.zoom;
        return new CityPolygonEffect(this.mapController, mapState, zoom, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CityPolygonEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        BaseMapController baseMapController = this.mapController;
        // Nothing is drawn when the controller reports no map or when geoZones is null.
        if (baseMapController.hasMap()) {
            baseMapController.release();
            baseMapController.getCameraState2();
            GeoZones geoZones = this.mapState.geoZones;
            if (geoZones != null) {
                Iterator iterator = geoZones.city.getCoordinates().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Reached only if index overflows to a negative value after Integer.MAX_VALUE
                    // polygons; the loop then ends by throwing.
                    if (index < 0) {
                        r_2.l();
                        throw null;
                    }
                    CityPolygon cityPolygon = (CityPolygon) item;

                    // Each id joins the prefix cityPolygon_ with the 0-based position through
                    // InteropUtils.concatWithInt, so the polygons drawn in one pass get distinct
                    // ids.
                    PolygonId polygonId = new PolygonId(InteropUtils.concatWithInt(index, "cityPolygon_"), CityPolygonTag.instance);
                    Iterable shell = cityPolygon.shell;
                    ArrayList shellPoints = new ArrayList<>(s_2.m(shell, 10));
                    // Each GeoPoint2 becomes a GpsPosition with the same latitude and longitude,
                    // in the shell's order.
                    for (GeoPoint2 point : (Iterable<GeoPoint2>) shell) {
                        shellPoints.add(new GpsPosition(point.latitude, point.longitude));
                    }

                    Iterable holes = (Iterable) cityPolygon.holes;
                    // Holes stay nested, one converted point list per hole in the original order,
                    // so holesPoints lines up with cityPolygon.holes.
                    ArrayList holesPoints = new ArrayList<>(s_2.m(holes, 10));
                    for (List hole : (Iterable<List>) holes) {
                        Iterable holeIterable = (Iterable) hole;
                        ArrayList holePoints = new ArrayList<>(s_2.m(holeIterable, 10));
                        for (GeoPoint2 holePoint : (Iterable<GeoPoint2>) holeIterable) {
                            holePoints.add(new GpsPosition(holePoint.latitude, holePoint.longitude));
                        }
                        holesPoints.add(holePoints);
                    }

                    // At zoom 10.0 or more the polygon gets FillOutside in scrim and tangerine;
                    // below that, for example at 9.5, it gets FillInside in jade and olive.
                    baseMapController.addPolygon(polygonId, shellPoints, holesPoints,
                            this.zoom >= 10.0f ? new FillOutside(AppTheme.colorScrimLight, AppTheme.colorTangerine, 12) : new FillInside(AppTheme.colorJade, AppTheme.colorOlive, 12));
                    index = nextIndex;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
