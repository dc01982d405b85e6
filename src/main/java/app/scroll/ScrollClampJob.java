package app.scroll;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ti0.a0_2;

/**
 * Keeps the index within 0..limit-1 by writing the index state only when clamping moves it.
 */
public final class ScrollClampJob extends lf0.i implements tf0.n_2 {
    public final int limit;
    public final RelativeSmoothQuadSegment scrollState;
    public ScrollClampJob(RelativeSmoothQuadSegment scrollState, int limit, jf0.d_2 continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.limit = limit;
    }

    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new ScrollClampJob(this.scrollState, this.limit, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollClampJob) create((a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        RelativeSmoothQuadSegment scrollState = this.scrollState;
        // With limit 5 and index 7 this gives 4. With limit 0 it gives -1, which the next check
        // raises to 0.
        int i = Math.min(this.limit - 1, scrollState.getIndex());
        if (i < 0) {
            i = 0;
        }
        // Skipping the write on an unchanged index avoids a needless state update.
        if (i != scrollState.getIndex()) {
            MutableState indexState = scrollState.indexState;
            ((MutableState) indexState).setValue(i);
        }
        return Unit.INSTANCE;
    }
}
