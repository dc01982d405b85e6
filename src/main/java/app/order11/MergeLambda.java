/*
 * Two-argument function that copies an OrderInfoSharedModel with new friend info built from the
 * three parts of the ThreePartPayload captured at construction. invoke makes a fresh instance
 * through create, which stores the order in value, and then runs invokeSuspend. The result always
 * holds a new OrderToFriendInfoSharedModel made from first, second and third, so no field of
 * earlier friend info is kept.
 */
package app.order11;

import kotlin.Unit;

import app.model3.OrderInfoSharedModel;
import app.model3.OrderToFriendInfoSharedModel;
import app.order.intent.ThreePartPayload;

public final class MergeLambda extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThreePartPayload source;
    /**
     * Order handed to create for this single invocation.
     */
    public Object value;

    public MergeLambda(ThreePartPayload threePartPayload, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = threePartPayload;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation continuation) {
        MergeLambda mergeLambda = new MergeLambda(this.source, continuation);
        mergeLambda.value = input;
        return mergeLambda;
    }

    @Override
    public final Object invoke(Object orderInfo, Object continuation) {
        return ((MergeLambda) create((OrderInfoSharedModel) orderInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        ff0.a_2.f(input);
        OrderInfoSharedModel orderInfoSharedModel = (OrderInfoSharedModel) this.value;
        ThreePartPayload threePartPayload = this.source;
        OrderToFriendInfoSharedModel currentFriendInfo = orderInfoSharedModel.getFriendInfo();
        // Example: an order with no friend info and an order with existing friend info both come
        // out holding (first, second, third) from the payload.
        OrderToFriendInfoSharedModel updatedFriendInfo = currentFriendInfo != null ? new OrderToFriendInfoSharedModel(threePartPayload.first, threePartPayload.second, threePartPayload.third) : new OrderToFriendInfoSharedModel(threePartPayload.first, threePartPayload.second, threePartPayload.third);
        return OrderInfoCopies.withFriendInfo(orderInfoSharedModel, updatedFriendInfo);
    }
}
