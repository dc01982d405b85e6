/*
 * Continuation for the instance method applyRoute of DriverForecastUseCase, with slots for a use
 * case, a String, an order and the resume result. invokeSuspend records the result, marks the
 * label and calls applyRoute on source with two nulls and itself.
 */
package app.forecast;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteCancelContinuation extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public String holder;
    public OrderInfoSharedModel message;
    public Object result;
    public final DriverForecastUseCase source;
    public int tracker;

    public RouteCancelContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.source.applyRoute(null, null, this);
    }
}
