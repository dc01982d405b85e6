/*
 * Suspend step that turns an order-info model into a copy carrying the comment from a
 * SetOrderComment intent. create stores the incoming model in event on a fresh instance, invoke
 * runs it straight away with Unit, and invokeSuspend returns the copied model.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order.intent.SetOrderComment;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import results.ResultKt;

public final class ApplyParamsCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;
    public final SetOrderComment params;

    public ApplyParamsCollector(SetOrderComment setOrderComment, Continuation continuation) {
        super(2, continuation);
        this.params = setOrderComment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyParamsCollector applyParamsCollector = new ApplyParamsCollector(this.params, continuation);
        // event must be set before invokeSuspend runs, because it is the model that gets copied.
        applyParamsCollector.event = obj;
        return applyParamsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyParamsCollector) create((OrderInfoSharedModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the model is read.
        ResultKt.throwOnFailure(obj);
        // Only the comment is replaced; every other field is copied as it is.
        return OrderInfoCopies.withComment((OrderInfoSharedModel) event, params.getComment());
    }
}
