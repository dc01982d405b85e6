/*
 * Saved state for a suspended BonusesViewModel.applyPromoCode call: on resume it stores the
 * result, sets the top bit of label and calls applyPromoCode again with null arguments and itself
 * as the continuation, so that call gets this object back with its label, result and other fields.
 */
package bonuses;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class RenderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BonusesViewModel owner;
    public Function0 onStart;
    public Function0 onStop;
    public Object value;

    public RenderContinuation(BonusesViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspended call
        this.label |= 0x80000000;
        return this.owner.applyPromoCode(null, null, null, this);
    }
}
