/*
 * Resumption frame for OrderUseCase.waitForLocationInOrder that keeps a token string, the use case
 * and the step in label. On resume it saves the result, sets label's sign bit and calls
 * waitForLocationInOrder with null and this frame.
 */
package app.order11;

public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OrderUseCase outer;
    public OrderUseCase owner;
    public String token;
    public Object result;
    public int label;

    public TokenContinuation(OrderUseCase orderUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = orderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.outer.waitForLocationInOrder(null, this);
    }
}
