/*
 * Continuation frame for MapDataRepository.updateRoutes. It stores the resumed value in result and
 * marks label as resumed. It then re-enters updateRoutes with placeholder arguments null and 0 and
 * passes itself, so execution continues from the saved label.
 */
package app.coroutine6;

public final class SuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MapDataRepository owner;
    public Object result;
    public int label;
    public final MapDataRepository delegate;

    public SuspendContinuationB(MapDataRepository mapDataRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = mapDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        // This frame is the last argument, so updateRoutes can read the state saved here.
        return delegate.updateRoutes(null, 0, this);
    }
}
