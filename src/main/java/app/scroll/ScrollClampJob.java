/*
 * Keeps the scroll state's index inside a list of limit items: invokeSuspend clamps the current
 * index to the range 0 to limit - 1 and writes it to indexState only when it changed.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollClampJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int limit;
    public final RelativeSmoothQuadSegment scrollState;
    public ScrollClampJob(RelativeSmoothQuadSegment scrollState, int limit, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.limit = limit;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollClampJob(this.scrollState, this.limit, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollClampJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        RelativeSmoothQuadSegment scrollState = this.scrollState;
        // Example: limit 5 and index 7 give min(4, 7) = 4; limit 0 gives -1, which the next check
        // raises to 0.
        int i = Math.min(this.limit - 1, scrollState.getIndex());
        if (i < 0) {
            i = 0;
        }
        // Skipping an equal value avoids a needless write to the observable state.
        if (i != scrollState.getIndex()) {
            MutableState indexState = scrollState.indexState;
            ((MutableState) indexState).setValue(i);
        }
        return Unit.INSTANCE;
    }
}
