/*
 * Continuation that stores the resumed result and calls BonusesController.processSelection again
 * with itself; block and collector are kept beside flow.
 */
package app.navigation3;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BonusesController owner;
    public BonusesController flow;
    public Function2 block;
    public Function0 collector;
    public Object result;
    public int label;

    public UpdateContinuation(final BonusesController owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on this path; label now has its sign bit set and keeps
        // its lower bits.
        return owner.processSelection(null, null, this);
    }
}
