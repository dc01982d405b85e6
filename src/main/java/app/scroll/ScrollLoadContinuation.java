/*
 * Resumption state for RelativeSmoothQuadSegment.scrollToIndex: invokeSuspend stores the result,
 * sets the top bit of state while keeping the lower bits, and calls the target again with argument
 * 0 and itself.
 */
package app.scroll;

public final class ScrollLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public int step;
    public Object result;
    public RelativeSmoothQuadSegment scrollState;
    public final RelativeSmoothQuadSegment target;
    public int state;

   public ScrollLoadContinuation(RelativeSmoothQuadSegment target, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return target.scrollToIndex(0, this);
    }
}
