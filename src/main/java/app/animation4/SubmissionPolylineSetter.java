/*
 * Suspend body that sends the captured RouteData to the map through moveToPoint under the
 * "submission_polyline_id" layer. Each instance made by create shares the one RouteData given to
 * the constructor.
 */
package app.animation4;

import kotlin.Unit;

import ro.RouteData;
import app.map.BaseMapController;

public final class SubmissionPolylineSetter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final RouteData polylineId;

    public SubmissionPolylineSetter(BaseMapController baseMapController, RouteData routeData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineId = routeData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubmissionPolylineSetter(this.map, this.polylineId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmissionPolylineSetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // This is the same layer id that SubmissionPolylineSaver writes a path to.
        this.map.moveToPoint("submission_polyline_id", this.polylineId);
        return Unit.INSTANCE;
    }
}
