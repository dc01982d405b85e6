/*
 * Coroutine body that starts the list load for a ConnectionClient. When run, it launches
 * LoadListWithSpinner on the client's own scope, with ConnectionErrorHandler variant 1 as its
 * error handler, and returns Unit at once without waiting for that load to finish.
 */
package app.connection2;

import kotlin.coroutines.Continuation;


import continuations.SuspendLambda;

import coroutines.ChannelFactory;

import functions.SuspendFunction2;

import kotlin.Unit;

import result.ResultKt;

public final class LaunchConnectionJob extends SuspendLambda implements SuspendFunction2 {
    public final ConnectionClient $this_apply;

    public LaunchConnectionJob(ConnectionClient connectionClient, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = connectionClient;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchConnectionJob)create(obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchConnectionJob(this.$this_apply, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Errors escaping the launched load reach variant 1, which dispatches
        // SetValueAction(false) before it shows a message or switches screen state.
        ChannelFactory.launch(this.$this_apply.scope, new ConnectionErrorHandler(this.$this_apply, 1), null, new LoadListWithSpinner(this.$this_apply, null), 2);
        return Unit.INSTANCE;
    }
}
