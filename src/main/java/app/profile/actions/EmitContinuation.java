/*
 * Resumption frame for TransformingCollector.emit. invokeSuspend saves the resumed value, sets the
 * sign bit of label and calls emit again with this frame, so emit continues from its saved label
 * instead of starting over.
 */
package app.profile.actions;

import app.dispatch2.TransformingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
