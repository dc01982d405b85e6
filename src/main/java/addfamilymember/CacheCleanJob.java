package addfamilymember;

import app.offer2.ReferenceCallback;

import kotlin.Unit;

import ti0.a0_2;

/**
 * Two-argument suspend lambda that calls the held callback once per run, via a fresh copy.
 */
public final class CacheCleanJob extends lf0.i implements tf0.n_2 {
    public final ReferenceCallback cache;
    public CacheCleanJob(ReferenceCallback cache, jf0.d_2 continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new CacheCleanJob(this.cache, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an a0_2, or the cast throws ClassCastException.
        return ((CacheCleanJob) create((a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.cache.invoke();
        return Unit.INSTANCE;
    }
}
