/*
 * Continuation for CacheManager.addEntries, which keeps its manager in push and has slots for a
 * manager, a Mutex, an Iterator and a nearest-drivers response. The resume value goes into source,
 * because result is typed as the response model and cannot hold an arbitrary Object. invokeSuspend
 * then marks the label and re-enters addEntries with itself.
 */
package app.forecast;

import app.order.intent.NearestDriversPathResponseModel;
import kotlinx.coroutines.sync.Mutex;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorStepContinuation extends ContinuationImpl {
    public CacheManager manager;
    public Mutex builder;
    public Iterator iterator;
    public final CacheManager push;
    public NearestDriversPathResponseModel result;
    public Object source;
    public int tracker;

    public IteratorStepContinuation(CacheManager tracker, ContinuationImpl completion) {
        super(completion);
        this.push = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.source = $result;
        this.tracker |= Integer.MIN_VALUE;
        return CacheManager.addEntries(this.push, null, this);
    }
}
