/*
 * Continuation that stores the resumed result and then calls BonusesController.loadBonuses again,
 * passing itself.
 */
package app.navigation3;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BonusesController owner;
    public BonusesController flow;
    public Object result;
    public int label;

    public FetchContinuation(final BonusesController owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before loadBonuses receives this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBonuses(this);
    }
}
