/*
 * Resumes a call to DelayProvider.delay. invokeSuspend stores the incoming value in result, ORs
 * Integer.MIN_VALUE into label, and calls owner.delay with 0L and this object, returning whatever
 * delay returns.
 */
package app.welronia;

import app.timing.DelayProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public final DelayProvider owner;
    public int label;
    public TimestampValue value;
    public DelayProvider current;

    public DelayContinuation(DelayProvider delayProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
