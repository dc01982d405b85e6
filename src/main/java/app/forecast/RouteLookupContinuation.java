/*
 * Continuation for the static DriverForecastUseCase.syncRouteId, with slots for a use case, an
 * order and the resume result. invokeSuspend saves the result, marks the label and calls
 * syncRouteId with the use case held in source and itself.
 */
package app.forecast;

import app.model3.OrderInfoSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteLookupContinuation extends ContinuationImpl {
    public DriverForecastUseCase useCase;
    public OrderInfoSharedModel holder;
    public Object result;
    public final DriverForecastUseCase source;
    public int tracker;

    public RouteLookupContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return DriverForecastUseCase.syncRouteId(this.source, this);
    }
}
