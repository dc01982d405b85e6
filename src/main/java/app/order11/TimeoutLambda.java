/*
 * Two-argument function that copies an OrderInfoSharedModel, replacing its comment with the
 * comment of another order captured at construction. create makes a fresh instance that holds the
 * passed order in value, and invokeSuspend returns OrderInfoCopies.withComment applied to that
 * order. Example: an instance built from order A and invoked with order B yields B carrying A's
 * comment.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;

public final class TimeoutLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderInfoSharedModel order;
    public Object value;

    public TimeoutLambda(OrderInfoSharedModel orderInfoSharedModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.order = orderInfoSharedModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        TimeoutLambda timeoutLambda = new TimeoutLambda(this.order, continuation);
        timeoutLambda.value = input;
        return timeoutLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((TimeoutLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        return OrderInfoCopies.withComment((OrderInfoSharedModel) this.value, this.order.getComment());
    }
}
