/*
 * Keeps the state of OrderUseCase.updateAddressSelection across suspensions. On resumption,
 * invokeSuspend stores the value in result, sets the sign bit of label and re-enters that method
 * with a null argument and this object, so it goes on from the fields saved here.
 */
package app.order11;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.intent.OptionsIdAction;

public final class ClientContinuation extends ContinuationImpl {
    public OptionsIdAction client;
    public ArrayList entries;
    public ArrayList items;
    public int label;
    public String name;
    public final OrderUseCase owner;
    public Object data;
    public OrderUseCase repository;
    public Object result;

    public ClientContinuation(OrderUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.updateAddressSelection(this.owner, null, this);
    }
}
