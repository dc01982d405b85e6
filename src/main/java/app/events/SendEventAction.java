/*
 * Suspend lambda that wraps each incoming string in a MessageEvent and dispatches it through the
 * owning EventsViewModel. invoke makes a fresh copy through create and stores the string in that
 * copy's message field. It then runs invokeSuspend on the copy, so this instance itself is never
 * run.
 */
package app.events;

import app.address.state.MessageEvent;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SendEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final EventsViewModel owner;

    public SendEventAction(EventsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object content, Continuation completion) {
        SendEventAction copy = new SendEventAction(this.owner, completion);
        copy.message = content;
        return copy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object content, Object completion) {
        // The cast to String throws ClassCastException for any non-string argument.
        return ((SendEventAction) create((String) content, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String event;
        ResultKt.throwOnFailure(result);
        event = (String) message;
        owner.dispatch(new MessageEvent(event));
        return Unit.INSTANCE;
    }
}
