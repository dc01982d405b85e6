/*
 * Suspend block run with a ride.anim.z2_2 receiver: invoke makes a copy through create, which
 * stores the receiver in value, and the copy's invokeSuspend calls the receiver's a method with
 * the scroll state's offset plus the item info's p, multiplied by 0.0f.
 */
package app.scroll;

import kotlin.Unit;

import ride.anim.z2_2;

public final class FlingJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListItemInfo layoutInfo;
    public final RelativeSmoothQuadSegment scrollState;

    public Object value;

    public FlingJob(androidx.compose.foundation.lazy.LazyListItemInfo layoutInfo, RelativeSmoothQuadSegment scrollState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layoutInfo = layoutInfo;
        this.scrollState = scrollState;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlingJob flingJob = new FlingJob(this.layoutInfo, this.scrollState, continuation);
        // invokeSuspend reads the receiver back from this field, so it must be set before the copy
        // runs.
        flingJob.value = obj;
        return flingJob;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FlingJob) create((z2_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        z2_2 scrollScope = (z2_2) this.value;
        androidx.compose.foundation.lazy.LazyListItemInfo layoutInfo = this.layoutInfo;
        // Example: offset 120 and p 30 give (120 + 30) * 0.0f = 0.0.
        scrollScope.a((this.scrollState.scrollOffset() + layoutInfo.p) * 0.0f);
        return Unit.INSTANCE;
    }
}
