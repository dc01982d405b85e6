/*
 * Continuation for DriverForecastUseCase.refreshRoute. Here the label is the field named value and
 * the resume value is kept in source. It has slots for a use case, an order and a position.
 * invokeSuspend sets the label's sign bit and calls refreshRoute with the use case held in tracker
 * and itself.
 */
package app.forecast;

import app.model3.OrderInfoSharedModel;
import app.model3.PositionSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionSyncContinuation extends ContinuationImpl {
    public DriverForecastUseCase key;
    public OrderInfoSharedModel holder;
    public PositionSharedModel result;
    public Object source;
    public final DriverForecastUseCase tracker;
    public int value;

    public PositionSyncContinuation(DriverForecastUseCase tracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.source = $result;
        this.value |= Integer.MIN_VALUE;
        return DriverForecastUseCase.refreshRoute(this.tracker, this);
    }
}
