/*
 * Resume frame for IntercityTicketHandler.execute. It records the resumed result, sets label's
 * sign bit as Kotlin marks a resumed frame, and calls execute again with itself.
 */
package intercity3;


public final class InvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IntercityTicketHandler state;
    public Object result;
    public int label;
    public final IntercityTicketHandler owner;

    public InvokeContinuation(IntercityTicketHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeResult;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        invokeResult = this.owner.execute(this);
        Object coroutineSingletons = kf0.a_2.COROUTINE_SUSPENDED;
        // The suspended marker goes back unchanged so that the caller stays suspended. Any
        // finished result is first passed through ff0.FF0.n_2.
        if (invokeResult == coroutineSingletons) {
            return invokeResult;
        }
        return ff0.FF0.n_2(invokeResult);
    }
}
