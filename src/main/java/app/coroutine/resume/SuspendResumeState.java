/*
 * Resume state for RouteRepository.fetchRoutePoints. invokeSuspend stores the result, sets bit 31
 * of label and calls fetchRoutePoints on the owning repository with null and this continuation.
 */
package app.coroutine.resume;

import coroutines.ContinuationBase;

public final class SuspendResumeState extends ContinuationBase {

    public Object result;
    public int label;
    public final RouteRepository this$0;

    public SuspendResumeState(RouteRepository repository, ContinuationBase completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.fetchRoutePoints(null, this);
    }
}
