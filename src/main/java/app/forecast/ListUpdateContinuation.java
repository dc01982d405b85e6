/*
 * Continuation for the static q3_2.c, with slots for an engine, a List, a distance and two ints.
 * The resume value is kept in source because result is an int here. invokeSuspend sets the label's
 * sign bit and re-enters c with the held instance, a null and itself.
 */
package app.forecast;

import androidx.appcompat.widget.q3_2;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListUpdateContinuation extends ContinuationImpl {
    public q3_2 engine;
    public List copy;
    public double distance;
    public final q3_2 method;
    public int result;
    public int savedInt;
    public Object source;
    public int tracker;

    public ListUpdateContinuation(q3_2 tracker, ContinuationImpl completion) {
        super(completion);
        this.method = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.source = $result;
        this.tracker |= Integer.MIN_VALUE;
        return q3_2.c(this.method, null, this);
    }
}
