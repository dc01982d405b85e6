/*
 * Coroutine body whose create and invoke both build a fresh instance carrying the same source and
 * callback, so each run delivers the same ticket info again.
 */
package app.ui.filter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.prinono.state2.PrinonoTicketInfoLoaded;
import app.rennero.PrinonoCreatedTicketInfo;
import app.lambdas.SuspendLambda;
import app.runtime.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Suspend lambda that sends one PrinonoTicketInfoLoaded, built from source, to the callback.
 */
public final class LoadFilterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinonoCreatedTicketInfo source;
    public final Function1 callback;

    public LoadFilterAction(PrinonoCreatedTicketInfo source, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is dropped; only the stored source and callback carry over.
        return new LoadFilterAction(this.source, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or null, otherwise the cast throws ClassCastException before
        // anything is sent.
        return ((LoadFilterAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure runs first, so if it throws, the callback is never invoked.
        ResultKt.throwOnFailure(result);
        PrinonoTicketInfoLoaded action = new PrinonoTicketInfoLoaded(this.source);
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
