/*
 * Continuation for CacheManager.sizeOf, with slots for a manager, a Mutex and a String. The resume
 * value lands in builder, its one Object-typed slot. invokeSuspend then marks the label and
 * re-enters sizeOf with itself.
 */
package app.forecast;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedFlowContinuation extends ContinuationImpl {
    public CacheManager manager;
    public Mutex collector;
    public Object builder;
    public String result;
    public final CacheManager source;
    public int tracker;

    public NamedFlowContinuation(CacheManager tracker, ContinuationImpl completion) {
        super(completion);
        this.source = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.builder = $result;
        this.tracker |= Integer.MIN_VALUE;
        return CacheManager.sizeOf(this.source, null, this);
    }
}
