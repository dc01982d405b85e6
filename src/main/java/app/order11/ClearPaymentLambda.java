/*
 * Two-argument function that copies an OrderInfoSharedModel with its comment replaced by the
 * comment of the OrderCommentRequest captured at construction. invoke builds a new instance
 * through create, which keeps the same request and stores the order in value, and then calls
 * invokeSuspend, which returns the copy from OrderInfoCopies.withComment.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order.intent.OrderCommentRequest;

public final class ClearPaymentLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderCommentRequest order;
    public Object value;

    public ClearPaymentLambda(OrderCommentRequest orderCommentRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.order = orderCommentRequest;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        ClearPaymentLambda clearPaymentLambda = new ClearPaymentLambda(this.order, continuation);
        clearPaymentLambda.value = input;
        return clearPaymentLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((ClearPaymentLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        // Whatever order is passed to invoke receives the same request comment; nothing from the
        // order's old comment is used.
        return OrderInfoCopies.withComment((OrderInfoSharedModel) this.value, this.order.getComment());
    }
}
