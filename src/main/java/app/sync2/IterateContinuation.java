/*
 * Suspension frame for PhotoSyncViewModel.uploadPhotos, with slots for an owner and an iterator
 * beside the resumed result and label; resuming calls uploadPhotos with this frame.
 */
package app.sync2;

import java.util.Iterator;

public final class IterateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PhotoSyncViewModel owner;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PhotoSyncViewModel flow;

    public IterateContinuation(PhotoSyncViewModel flow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit before re-entering uploadPhotos.
        label |= 0x80000000;
        return flow.uploadPhotos(this);
    }
}
