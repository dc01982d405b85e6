/*
 * Keeps the state of OrderUseCase.setOrderCreationAddresses2 across suspensions, with address,
 * value and repository saved between steps. invokeSuspend stores the resumed value in result, sets
 * the sign bit of label and re-enters that method with a null argument and this object.
 */
package app.order11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model3.AddressSharedModel;

public final class OrderCreationAddressesContinuation extends ContinuationImpl {
    public OrderUseCase repository;
    public Object value;
    public AddressSharedModel address;
    public Object result;
    public int label;
    public final OrderUseCase owner;

    public OrderCreationAddressesContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.setOrderCreationAddresses2(this.owner, null, this);
    }
}
