/*
 * A suspend lambda that reacts to each Duration2 it receives. It copies the raw value into
 * durationValue, dispatches the whole-unit duration to the view model, and launches a
 * TimerExpiredTask in the view model's scope once that value reaches zero.
 */
package app.account;

import app.booking2.AlriNexFlow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.scooter.state2.SetDurationAction;

import app.scope.ChannelFactory;

import app.time.Duration2;

import kotlin.Unit;

public final class BalanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw Duration2 value for this run, copied in by create; invokeSuspend reads it.
     */
    public long durationValue;
    public final AccountViewModel viewModel;
    public final String token;

    public BalanceUpdater(AccountViewModel viewModel, String token, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        BalanceUpdater updater = new BalanceUpdater(viewModel, token, continuation);
        updater.durationValue = ((Duration2) obj).rawValue;
        return updater;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rewraps the raw value in a new Duration2, so create can unwrap it into a fresh instance
        // that then runs immediately.
        return ((BalanceUpdater) create(new Duration2(((Duration2) obj).rawValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long natural = durationValue;
        // The dispatch comes before the zero check, so a zero duration is still shown before the
        // follow-up task starts.
        viewModel.dispatch(new SetDurationAction(Duration2.toWholeUnits(natural)));
        if (Duration2.toWholeUnits(natural) == 0) {
            // Timer ran out: start the follow-up task in the view model's scope
            AlriNexFlow flow = (AlriNexFlow) viewModel.interactor;
            TimerExpiredTask task = new TimerExpiredTask(flow, token, null);
            ChannelFactory.launch(viewModel.scope, null, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
