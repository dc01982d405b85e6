package app.animation4;

import kotlin.Unit;

import ro.RouteData;
import app.map.BaseMapController;

/**
 * Unlike the submission and executing setters, which call moveToPoint, this one uses
 * animateToPoint on creation_polyline_id with 0.0 as the last argument.
 */
public final class CreationPolylineSetter extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;
    public final RouteData polylineId;

    public CreationPolylineSetter(BaseMapController baseMapController, RouteData routeData, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineId = routeData;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new CreationPolylineSetter(this.map, this.polylineId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreationPolylineSetter) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.map.animateToPoint("creation_polyline_id", this.polylineId, 0.0d);
        return Unit.INSTANCE;
    }
}
