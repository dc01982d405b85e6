/*
 * Suspend body that draws the captured list as a route on the map through drawRoute, using the
 * given style id and line width. create hands the same list, style and width to each new instance,
 * so every launch draws the same route.
 */
package app.animation4;

import java.util.ArrayList;

import kotlin.Unit;

import app.map.BaseMapController;

public final class PolylineStyleApplier extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final ArrayList polylineIds;
    /**
     * This int is passed to drawRoute as it is, together with width.
     */
    public final int styleId;
    public final float width;

    public PolylineStyleApplier(BaseMapController baseMapController, ArrayList list, int i, float f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineIds = list;
        this.styleId = i;
        this.width = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PolylineStyleApplier(this.map, this.polylineIds, this.styleId, this.width, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PolylineStyleApplier) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        // Unlike the setPath callers, this call has no layer id, so which objects it replaces
        // depends on drawRoute.
        this.map.drawRoute(this.polylineIds, this.styleId, this.width);
        return Unit.INSTANCE;
    }
}
