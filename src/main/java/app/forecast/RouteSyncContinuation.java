/*
 * Continuation for the static DriverForecastUseCase.handleRouteSelection, with slots for a use
 * case, an order and the resume result. invokeSuspend saves the result, marks the label and
 * re-enters handleRouteSelection with source, a null and itself.
 */
package app.forecast;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteSyncContinuation extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public OrderInfoSharedModel builder;
    public Object result;
    public final DriverForecastUseCase source;
    public int tracker;

    public RouteSyncContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return DriverForecastUseCase.handleRouteSelection(this.source, null, this);
    }
}
