/*
 * Resumption frame for OrderUseCase.updateOrderState2 that keeps two untyped values, a name, a
 * LinkedHashMap and the step in label across a suspension. On resume it saves the result, sets
 * label's sign bit and calls updateOrderState2 with two nulls and this frame.
 */
package app.order11;

import java.util.LinkedHashMap;

public final class NamedStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public Object first;
    public Object second;
    public String name;
    public Object result;
    public LinkedHashMap map;
    public int label;

    public NamedStateContinuation(OrderUseCase orderUseCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateOrderState2(null, null, this);
    }
}
