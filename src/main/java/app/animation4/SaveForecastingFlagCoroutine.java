/*
 * Coroutine body that removes the map marker with the id "forecastingFlagPrevious" from the given
 * BaseMapController. It follows the same suspend lambda pattern as the other controller tasks
 * here: create rebuilds the instance around the captured controller, invoke runs it with Unit, and
 * the body finishes without suspending.
 */
package app.animation4;

import app.map.BaseMapController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveForecastingFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMapController store;

    public SaveForecastingFlagCoroutine(BaseMapController baseMapController, Continuation continuation) {
        super(2, continuation);
        this.store = baseMapController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveForecastingFlagCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveForecastingFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the marker is left in place when the coroutine is
        // resumed with an error.
        ResultKt.throwOnFailure(obj);
        this.store.removeMarkerById("forecastingFlagPrevious");
        return Unit.INSTANCE;
    }
}
