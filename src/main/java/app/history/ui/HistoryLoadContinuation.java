/*
 * Continuation for BonusesViewModel.loadBonuses. The fields keep that method's saved values and
 * its resume point. invokeSuspend stores the incoming result and re-enters loadBonuses with this
 * object.
 */
package app.history.ui;

import app.model3.BonusesHistorySharedModel;


public final class HistoryLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object L$0;
    public BonusesHistorySharedModel L$1;
    public int label;
    public Object result;
    public final BonusesViewModel this$0;

    public HistoryLoadContinuation(BonusesViewModel bonusesvm, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
    {
        super(continuation);
        this.this$0 = bonusesvm;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Flags the continuation as resumed so loadBonuses continues from its saved state.
        this.label = 0x80000000 | this.label;
        Object outcome = this.this$0.loadBonuses(false, this);
        // If loadBonuses suspends again, the COROUTINE_SUSPENDED marker is passed up unchanged.
        // Otherwise the outcome goes through ff0.FF0.n_2.
        if (outcome == kf0.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ff0.FF0.n_2(outcome);
    }
}
