/*
 * Continuation for DriverForecastUseCase.fetchRoute, with slots for a use case, an order, a String
 * and the resume result. On resumption it stores the result, sets the label's sign bit and
 * re-enters fetchRoute on source with a null and itself.
 */
package app.forecast;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteFetchContinuation extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public OrderInfoSharedModel builder;
    public Object result;
    public final DriverForecastUseCase source;
    public int tracker;
    public String value;

    public RouteFetchContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.source.fetchRoute(null, this);
    }
}
