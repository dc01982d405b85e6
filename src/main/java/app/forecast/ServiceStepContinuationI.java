/*
 * Continuation for DriverForecastUseCase.disableDriverForecasting. It stores the resume value in
 * result, sets the sign bit of its label field value, and calls the method again on tracker with
 * itself as the only argument.
 */
package app.forecast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepContinuationI extends ContinuationImpl {
    public Object method;
    public Object result;
    public final DriverForecastUseCase tracker;
    public int value;

    public ServiceStepContinuationI(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.value |= Integer.MIN_VALUE;
        return this.tracker.disableDriverForecasting(this);
    }
}
