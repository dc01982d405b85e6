/*
 * Resumption frame for OrderUseCase.refreshOrderTariffs that keeps a Mutex, the
 * BonusesAmountChanged event, the use case and the step in label across a suspension. On resume it
 * saves the result, sets label's sign bit and re-enters refreshOrderTariffs with the outer use
 * case, null and this frame.
 */
package app.order11;

import app.order.intent.BonusesAmountChanged;

public final class SubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public kotlinx.coroutines.sync.Mutex state;
    public OrderUseCase owner;
    public BonusesAmountChanged amountChanged;
    public Object result;
    public int label;

    public SubmitContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return OrderUseCase.refreshOrderTariffs(this.outer, null, this);
    }
}
