package app.order;

import app.dispatch2.TransformingCollector;

public final class FlowCollectorContinuation extends lf0.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public FlowCollectorContinuation(TransformingCollector transformingCollector, jf0.d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    /**
     * Setting the sign bit of label marks a resumption, so emit gets null and continues from the
     * state held in this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
