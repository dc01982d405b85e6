/*
 * Draws a route on the map from a coroutine. invokeSuspend checks the incoming result, then calls
 * drawRoute once with the captured points, 0 and 0.5f, and returns without suspending. create and
 * invoke copy the controller and the points into a fresh instance tied to the given continuation
 * before running it.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import core.ResultKt;

import functions.SuspendFunction2;

import java.util.List;

import kotlin.Unit;

import app.map.BaseMapController;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

public final class ListAnimationCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BaseMapController store;

    public final List points;

    public ListAnimationCoroutine(BaseMapController store, List list, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.points = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListAnimationCoroutine(this.store, this.points, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        this.store.drawRoute(this.points, 0, 0.5f);
        return Unit.INSTANCE;
    }
}
