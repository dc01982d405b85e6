/*
 * Runs one ReferenceCallback call as a coroutine body: the callback reference passes from the
 * constructor through create into every copy, and invokeSuspend calls it once before completing
 * with Unit.
 */
package addfamilymember;

import app.offer2.ReferenceCallback;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class CacheStatsJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReferenceCallback cache;

    public CacheStatsJob(ReferenceCallback cache, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CacheStatsJob(this.cache, continuation);
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw ClassCastException.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheStatsJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.cache.invoke();
        return Unit.INSTANCE;
    }
}
