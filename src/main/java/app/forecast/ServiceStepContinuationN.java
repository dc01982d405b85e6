/*
 * Continuation for DriverForecastUseCase.enableMultiAddress, with slots for a use case, a String
 * and the resume result. Resumption stores the result, marks the label and calls
 * enableMultiAddress on source with a null and itself.
 */
package app.forecast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepContinuationN extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public Object result;
    public final DriverForecastUseCase source;
    public String target;
    public int tracker;

    public ServiceStepContinuationN(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.source.enableMultiAddress(null, this);
    }
}
