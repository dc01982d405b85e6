/*
 * Two-argument function that copies an OrderInfoSharedModel, setting its cancel-from-user field
 * through OrderInfoCopies.withCancelFromUser to the draft value of the OrderDraftRequest captured
 * at construction. create gives each invocation a fresh instance with the order in value, and
 * invokeSuspend builds the copy.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order.intent.OrderDraftRequest;

public final class UpdateFlagLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderDraftRequest flag;
    public Object value;

    public UpdateFlagLambda(OrderDraftRequest orderDraftRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flag = orderDraftRequest;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        UpdateFlagLambda updateFlagLambda = new UpdateFlagLambda(this.flag, continuation);
        updateFlagLambda.value = input;
        return updateFlagLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((UpdateFlagLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        // The request's getDraft value is passed as it is, and the order in value supplies
        // everything else in the copy.
        return OrderInfoCopies.withCancelFromUser((OrderInfoSharedModel) this.value, this.flag.getDraft());
    }
}
