/*
 * Continuation for CacheManager.refresh, which keeps its manager in holder and has slots for a
 * manager, two Objects, a Collection, a Mutex and a String. invokeSuspend puts the resume value in
 * source, sets the sign bit of tracker and calls refresh again with itself and a null.
 */
package app.forecast;

import kotlinx.coroutines.sync.Mutex;
import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessCollectionContinuation extends ContinuationImpl {
    public CacheManager manager;
    public Object builder;
    public Collection collected;
    public Mutex filteredSink;
    public Object element;
    public final CacheManager holder;
    public Object source;
    public String value;
    public int tracker;

    public ProcessCollectionContinuation(CacheManager tracker, ContinuationImpl completion) {
        super(completion);
        this.holder = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.source = $result;
        this.tracker |= Integer.MIN_VALUE;
        return CacheManager.refresh(this.holder, null, this);
    }
}
