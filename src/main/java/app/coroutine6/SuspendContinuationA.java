/*
 * Continuation frame for MapDataRepository.fetchRouteState. The result field keeps the value the
 * frame was resumed with, and label keeps the resume point. invokeSuspend re-enters
 * fetchRouteState and passes this frame, so the call continues from the saved label.
 */
package app.coroutine6;

public final class SuspendContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final MapDataRepository owner;

    public SuspendContinuationA(MapDataRepository mapDataRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mapDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        // Passing this frame, rather than a new one, lets fetchRouteState detect the resume and
        // read result and label.
        return owner.fetchRouteState(null, this);
    }
}
