/*
 * Two-argument function that turns an OrderInfoSharedModel into a copy with status CANCELED via
 * OrderInfoCopies.withState. invoke creates a fresh instance that holds the order in value and
 * then runs invokeSuspend on it.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderStatus;

public final class CancelLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        CancelLambda cancelLambda = new CancelLambda(2, continuation);
        cancelLambda.value = input;
        return cancelLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((CancelLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        return OrderInfoCopies.withState((OrderInfoSharedModel) this.value, OrderStatus.CANCELED);
    }

    /**
     * The arity is passed straight to the superclass; create always passes 2.
     */
    public CancelLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
