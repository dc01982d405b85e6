/*
 * Resumption frame for OrderRepository.fetchRoute: on resume it records the result, sets the sign
 * bit of label and calls fetchRoute again with two nulls and this frame.
 */
package coroutines;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderRepository owner;
    public int label;
    public Object result;

    public FirstStepContinuation(OrderRepository orderRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoute(null, null, this);
    }
}
