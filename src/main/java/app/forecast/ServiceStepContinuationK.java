/*
 * Continuation for DriverForecastUseCase.resetState, with one use case slot named target.
 * invokeSuspend saves the resume value, sets the sign bit of tracker and calls resetState on
 * source with itself alone.
 */
package app.forecast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepContinuationK extends ContinuationImpl {
    public Object result;
    public final DriverForecastUseCase source;
    public DriverForecastUseCase target;
    public int tracker;

    public ServiceStepContinuationK(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.source.resetState(this);
    }
}
