/*
 * Coroutine body that removes the map layer registered under "previous_polyline_id" from the given
 * BaseMapController. create copies the captured controller into a fresh instance bound to the new
 * continuation, invoke builds that instance and runs it with Unit, and invokeSuspend does the work
 * without suspending, so the removal finishes in one step.
 */
package app.animation4;

import app.map.BaseMapController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPreviousPolylineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMapController store;

    public ClearPreviousPolylineCoroutine(BaseMapController baseMapController, Continuation continuation) {
        super(2, continuation);
        this.store = baseMapController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPreviousPolylineCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPreviousPolylineCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here before the layer is touched.
        ResultKt.throwOnFailure(obj);
        this.store.removeLayer("previous_polyline_id");
        return Unit.INSTANCE;
    }
}
