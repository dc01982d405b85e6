/*
 * Continuation for DriverForecastUseCase.startDriversForecastJob, with slots for a use case, a
 * String and the resume result. Resumption stores the result, marks the label and calls the method
 * on service with a null and itself.
 */
package app.forecast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepContinuationM extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public Object result;
    public final DriverForecastUseCase service;
    public int tracker;
    public String value;

    public ServiceStepContinuationM(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.service = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.service.startDriversForecastJob(null, this);
    }
}
