/*
 * A suspend lambda run once for each emitted value. create makes a fresh instance holding the
 * value and the same shared flow, and invokeSuspend casts that value to InviteDialogState and
 * returns Unit.
 */
package app.share;

import app.bonus.dialog.InviteDialogState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class StateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableSharedFlow flow;
    /**
     * Set only by create, so it is null on an instance built directly through the constructor.
     */
    public Object state;

    public StateFlowCollector(MutableSharedFlow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        StateFlowCollector collector = new StateFlowCollector(flow, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StateFlowCollector) create((InviteDialogState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the emitted value is not an InviteDialogState.
        InviteDialogState state = (InviteDialogState) this.state;
        return Unit.INSTANCE;
    }
}
