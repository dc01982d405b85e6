/*
 * Continuation for the static q3_2.d. It keeps the q3_2 instance in the field named result and has
 * slots for an engine, a long count and a position. The resume value itself is stored in source.
 */
package app.forecast;

import androidx.appcompat.widget.q3_2;
import app.model3.PositionSharedModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedDelayContinuation extends ContinuationImpl {
    public q3_2 engine;
    public long count;
    public final q3_2 result;
    public Object source;
    public int tracker;
    public PositionSharedModel value;

    public TimedDelayContinuation(q3_2 tracker, ContinuationImpl completion) {
        super(completion);
        this.result = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.source = $result;
        // Sets the sign bit of tracker before re-entry, so a resumption can be told apart from a
        // fresh call.
        this.tracker |= Integer.MIN_VALUE;
        // Whatever q3_2.d returns, a value or suspension, is passed back to its caller.
        return q3_2.d(this.result, this);
    }
}
