/*
 * Continuation for method k of the q3_2 instance it keeps in key. Its slots hold start and end
 * positions and coordinates, a duration, a start time, a Function0, a route forecast, an int and
 * the resume result. invokeSuspend saves the result, sets the sign bit of the label and calls k
 * again. It passes itself, with null or zero for every other argument.
 */
package app.forecast;

import androidx.appcompat.widget.q3_2;
import app.model3.PositionSharedModel;
import app.model3.RouteForecastSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ForecastTrackingContinuation extends ContinuationImpl {
    public q3_2 engine;
    public PositionSharedModel start;
    public PositionSharedModel end;
    public Function0 reportMenuInfo;
    public RouteForecastSharedModel source;
    public double startLat;
    public double startLng;
    public double endLat;
    public double endLng;
    public double duration;
    public long startTime;
    public int savedInt;
    public Object result;
    public int tracker;
    public final q3_2 key;

    public ForecastTrackingContinuation(q3_2 tracker, ContinuationImpl completion) {
        super(completion);
        this.key = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return this.key.k(null, null, 0.0, 0.0, null, this);
    }
}
