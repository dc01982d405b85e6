package app.jalsaren;

import app.coroutine1.Continuation;
import app.intercity.EmitCollector;

public final class EmitContinuationB extends Continuation {
    public Object result;
    public int label;
    public final EmitCollector collector;

    public EmitContinuationB(EmitCollector emitCollector, app.coroutine2.Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in and the low bits are kept, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null as the value and this object as its continuation.
        return this.collector.emit(null, this);
    }
}
