/*
 * Continuation for DriverForecastUseCase.loadForecast. It keeps the use case that created it, plus
 * mutable slots for a use case, a key, a position and the resume result. On resumption it stores
 * the result and calls loadForecast again, with itself as the only argument that carries state.
 */
package app.forecast;

import app.model3.PositionSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DriverPositionContinuation extends ContinuationImpl {
    public DriverForecastUseCase service;
    public Object key;
    public PositionSharedModel position;
    public Object result;
    public final DriverForecastUseCase source;
    public int tracker;

    public DriverPositionContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of the label so that a resumption can be told apart from a first call.
        this.tracker |= Integer.MIN_VALUE;
        return DriverForecastUseCase.loadForecast(this.source, null, this);
    }
}
