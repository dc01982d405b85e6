/*
 * Resumes PrinonoViewModel.saveRoute. The resumed value goes into result, label has
 * Integer.MIN_VALUE ORed in, and saveRoute is called on owner with two null arguments and this
 * continuation.
 */
package app.welronia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public final PrinonoViewModel owner;
    public int label;
    public PrinonoViewModel model;

    public SubmitContinuation(PrinonoViewModel prinonoViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = prinonoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveRoute(null, null, this);
    }
}
