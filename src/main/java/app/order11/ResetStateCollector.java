/*
 * Suspend step that maps an order-info model to a copy built with null friend info. Each create
 * call makes a fresh instance holding the model in event, and invoke runs it at once.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class ResetStateCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;

    public ResetStateCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here, whatever value the current instance was built with.
        ResetStateCollector resetStateCollector = new ResetStateCollector(2, continuation);
        resetStateCollector.event = obj;
        return resetStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateCollector) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The only input besides the model is a literal null.
        return OrderInfoCopies.withFriendInfo((OrderInfoSharedModel) event, null);
    }
}
