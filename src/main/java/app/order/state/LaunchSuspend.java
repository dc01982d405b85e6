/*
 * Coroutine body that starts a ReloadAction coroutine in the view model's scope and returns Unit
 * at once, without waiting for the reload to finish. create builds a fresh copy for each
 * continuation, and invoke runs it with Unit.
 */
package app.order.state;

import app.core.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.ChannelFactory;

import kotlin.Unit;

public final class LaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel viewModel;

    public LaunchSuspend(ContentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel =  viewModel;
    }

    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new LaunchSuspend(viewModel, completion));
    }

    public final Object invoke(Object p1, Object p2) {
        return ((LaunchSuspend)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ContentViewModel viewModel = this.viewModel;
        // ReloadAction is built with a null continuation and handed to ChannelFactory.launch as
        // the block to run.
        ReloadAction reloadAction = new ReloadAction(viewModel, null);
        ChannelFactory.launch(viewModel.scope, null, null, reloadAction, 3);
        return Unit.INSTANCE;
    }
}
