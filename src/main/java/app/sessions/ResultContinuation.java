/*
 * Resumption frame for AppStartupHandler.awaitStartup. It stores the resumed value, sets the sign
 * bit of label and calls awaitStartup again with this frame, so the method continues from its
 * saved state.
 */
package app.sessions;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final AppStartupHandler owner;

    public ResultContinuation(AppStartupHandler appStartupHandler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = appStartupHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStartup(this);
    }
}
