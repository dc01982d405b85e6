/*
 * Suspend body that passes the captured RouteData to the map through animateToPoint under the
 * layer id "creation_polyline_id", with 0.0 as the third argument. The RouteData is fixed when the
 * instance is built, and create hands the same reference to every copy.
 */
package app.animation4;

import kotlin.Unit;

import ro.RouteData;
import app.map.BaseMapController;

public final class CreationPolylineSetter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final RouteData polylineId;

    public CreationPolylineSetter(BaseMapController baseMapController, RouteData routeData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineId = routeData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CreationPolylineSetter(this.map, this.polylineId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreationPolylineSetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // CreationPolylineClearer removes the layer under this same id, so the two act on one
        // layer.
        this.map.animateToPoint("creation_polyline_id", this.polylineId, 0.0d);
        return Unit.INSTANCE;
    }
}
