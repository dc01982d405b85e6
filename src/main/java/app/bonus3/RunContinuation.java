/*
 * Continuation that re-enters BonusPhoneHandler.submitPhone with itself, carrying the resumed
 * result and its label.
 */
package app.bonus3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class RunContinuation extends ContinuationImpl {
    public Function1 block;
    public final BonusPhoneHandler this$0;
    public Object result;
    public int label;

    public RunContinuation(BonusPhoneHandler bonusPhoneHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bonusPhoneHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label keeps its low bits and gains the sign bit; for example, 1 becomes
        // Integer.MIN_VALUE | 1. The three other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitPhone(null, null, null, this);
    }
}
