/*
 * Continuation for method j of the q3_2 instance held in source, with slots for an engine, a
 * target route forecast and the resume result. invokeSuspend stores the result, sets the label's
 * sign bit and calls j again with itself, a null and 0.0.
 */
package app.forecast;

import androidx.appcompat.widget.q3_2;
import app.model3.RouteForecastSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastUpdateContinuation extends ContinuationImpl {
    public q3_2 engine;
    public RouteForecastSharedModel target;
    public Object result;
    public int tracker;
    public final q3_2 source;

    public ForecastUpdateContinuation(q3_2 tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.source.j(null, 0.0, this);
    }
}
