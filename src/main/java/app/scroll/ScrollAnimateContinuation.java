/*
 * Resumption state for RelativeSmoothQuadSegment.animateScrollToIndex: invokeSuspend saves the
 * result, sets the top bit of state and calls the target again with arguments 0 and 0.0f and
 * itself.
 */
package app.scroll;

public final class ScrollAnimateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public RelativeSmoothQuadSegment scrollState;
    public final RelativeSmoothQuadSegment target;
    public int state;

    public ScrollAnimateContinuation(RelativeSmoothQuadSegment target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return target.animateScrollToIndex(0, 0.0f, this);
    }
}
