/*
 * Continuation for OrderScreenComponent.sendCoordinates. Besides label and result, it carries a
 * saved component and two nullable coordinates across a suspension. On resumption it calls
 * sendCoordinates with null arguments and itself.
 */
package app.screens2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReducerContinuation extends ContinuationImpl {
    public OrderScreenComponent savedComponent;
    public Double firstCoordinate;
    public Double secondCoordinate;
    public int label;
    public Object result;
    public final OrderScreenComponent component;

    public ReducerContinuation(OrderScreenComponent orderScreenComponent, ContinuationImpl continuation) {
        super(continuation);
        this.component = orderScreenComponent;
    }

    @Override
    public final Object invokeSuspend(Object tag) {
        this.result = tag;
        this.label |= Integer.MIN_VALUE;
        return this.component.sendCoordinates(null, null, this);
    }
}
