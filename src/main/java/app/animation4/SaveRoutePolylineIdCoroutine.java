/*
 * Coroutine body that calls moveToPoint on the controller with the id "submission_polyline_id" and
 * a captured RouteData. SaveSubmissionPolylineCoroutine passes the same id to setPath, so both
 * tasks act on the controller entry under one key, and renaming the key in only one of them would
 * make them refer to different entries.
 */
package app.animation4;

import app.map.BaseMapController;
import ro.RouteData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveRoutePolylineIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMapController store;
    public final RouteData polyline;

    public SaveRoutePolylineIdCoroutine(BaseMapController baseMapController, RouteData routeData, Continuation continuation) {
        super(2, continuation);
        this.store = baseMapController;
        this.polyline = routeData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRoutePolylineIdCoroutine(this.store, this.polyline, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRoutePolylineIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The RouteData is the one captured at construction; create copies that reference into
        // each new instance rather than building a new one.
        this.store.moveToPoint("submission_polyline_id", this.polyline);
        return Unit.INSTANCE;
    }
}
