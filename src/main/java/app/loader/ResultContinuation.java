/*
 * Continuation for Loader.load: invokeSuspend saves the resumed value in result, sets the top bit
 * of state while keeping the lower bits, and calls load on cursor with itself.
 */
package app.loader;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Loader loader;
    public Object result;
    public int state;
    public final Loader cursor;

    public ResultContinuation(Loader cursor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.cursor = cursor;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return cursor.load(this);
    }
}
