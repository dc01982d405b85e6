/*
 * Two-argument function that copies an OrderInfoSharedModel with the payment method of the
 * SetOrderPaymentMethod captured at construction selected via OrderInfoCopies.withSelectedPayment.
 * create makes a new instance for each call that holds the order in value.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.order.intent.SetOrderPaymentMethod;

public final class UpdateNameLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SetOrderPaymentMethod name;
    public Object value;

    public UpdateNameLambda(SetOrderPaymentMethod setOrderPaymentMethod, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.name = setOrderPaymentMethod;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        UpdateNameLambda updateNameLambda = new UpdateNameLambda(this.name, continuation);
        updateNameLambda.value = input;
        return updateNameLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((UpdateNameLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        // The incoming order provides every other field, so only the selected payment differs
        // between the input and the returned copy.
        return OrderInfoCopies.withSelectedPayment((OrderInfoSharedModel) this.value, this.name.getPaymentMethod());
    }
}
