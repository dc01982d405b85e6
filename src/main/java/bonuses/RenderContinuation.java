package bonuses;

import lf0.c_2;

import tf0.a_2;

/**
 * Continuation for BonusesViewModel.applyPromoCode. Its fields keep label, result and the other
 * values across suspension.
 */
public final class RenderContinuation extends c_2 {
    public int label;
    public Object result;
    public final BonusesViewModel owner;
    public a_2 onStart;
    public a_2 onStop;
    public Object value;

    public RenderContinuation(BonusesViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspended call
        this.label |= 0x80000000;
        // Passes null for the three arguments and itself as the continuation, with result holding
        // the value set above.
        return this.owner.applyPromoCode(null, null, null, this);
    }
}
