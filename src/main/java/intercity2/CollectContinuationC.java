/*
 * Continuation kept while a flow collector's emit is suspended; invokeSuspend records the resume
 * value and calls collector.emit(null, this) once more.
 */
package intercity2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuationC(FlowCollector ref, Continuation completion) {
        super(completion);
        this.collector = ref;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE turns on bit 31 of label and keeps the other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
