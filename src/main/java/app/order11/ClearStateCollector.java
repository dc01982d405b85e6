/*
 * Suspend step that maps an order-info model to a copy with the coming flag set to false. Each
 * create call builds a fresh instance holding the model in event, and invoke runs it at once.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class ClearStateCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;

    public ClearStateCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever value the current instance was built with.
        ClearStateCollector clearStateCollector = new ClearStateCollector(2, continuation);
        clearStateCollector.event = obj;
        return clearStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateCollector) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is always false here; this step never sets it to true.
        return OrderInfoCopies.withComing((OrderInfoSharedModel) event, false);
    }
}
