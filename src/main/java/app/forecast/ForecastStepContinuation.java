/*
 * Continuation for ForecastSmoother.smoothStep. It keeps the smoother that created it, plus slots
 * for two positions, start coordinates, a total distance, two floats, a long and the resume
 * result. On resumption it records the result, sets the label's sign bit and calls smoothStep
 * again. Only this object carries state into that call; the other arguments are null or zero.
 */
package app.forecast;

import app.model3.PositionSharedModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastStepContinuation extends ContinuationImpl {
    public ForecastSmoother smoother;
    public PositionSharedModel startPosition;
    public PositionSharedModel endPosition;
    public double startLat;
    public double startLng;
    public double totalDistance;
    public float savedFloat;
    public float savedFloat2;
    public long savedLong;
    public Object result;
    public int tracker;
    public final ForecastSmoother source;

    public ForecastStepContinuation(ForecastSmoother tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.tracker |= Integer.MIN_VALUE;
        return ForecastSmoother.smoothStep(this.source, null, null, 0.0, 0.0, this);
    }
}
