/*
 * Moves the map along a route from a coroutine. invokeSuspend checks the incoming result, then
 * calls animateToPoint once with a fixed polyline id, the captured route data and 0.0, without
 * suspending. create and invoke build a fresh copy bound to the given continuation.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import core.ResultKt;

import functions.SuspendFunction2;

import kotlin.Unit;

import app.map.BaseMapController;

import ro.RouteData;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

public final class PolylineIdCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BaseMapController store;

    public final RouteData polyline;

    public PolylineIdCoroutine(BaseMapController store, RouteData polyline, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.polyline = polyline;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PolylineIdCoroutine(this.store, this.polyline, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PolylineIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        // The id is a constant, so every run of this coroutine targets the same polyline id,
        // whatever route data it holds.
        this.store.animateToPoint("creation_polyline_id", this.polyline, 0.0);
        return Unit.INSTANCE;
    }
}
