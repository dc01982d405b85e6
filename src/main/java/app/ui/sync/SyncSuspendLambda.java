/*
 * Two-argument suspending block run for a SyncScreen. create copies it onto a new continuation
 * with the same screen, and invoke builds such a copy and runs its body with Unit. The body
 * dispatches SyncStarted, then SyncItemsLoaded with an empty list, publishes a PriceModel show
 * event through the interactor's event hub, and launches SyncEffect on the main dispatcher in the
 * screen's scope.
 */
package app.ui.sync;

import app.coroutine.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.coroutines.AppDispatchers;
import app.coroutines.ChannelFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import app.order.intent.PriceModel;
import app.result.KotlinHelpers;
import app.scooter.events.ScooterEventHub;
import app.sync.SyncInteractor;
import app.sync.state.SyncItemsLoaded;
import app.sync.state.SyncStarted;

import com.google.android.material.datepicker.d_2;

import java.util.ArrayList;

import kotlin.Unit;

public final class SyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncScreen screen;

    public SyncSuspendLambda(SyncScreen syncScreen, Continuation continuation) {
        // Arity 2 matches the Function2 interface: a coroutine scope and a continuation.
        super(2, continuation);
        this.screen = syncScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncSuspendLambda(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke runs on a fresh instance, so no state carries over between calls.
        return ((SyncSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before anything is dispatched.
        KotlinHelpers.throwOnFailure(obj);
        // SyncStarted is dispatched before the empty item list, so the start reaches the state
        // first.
        this.screen.dispatch(new SyncStarted());
        SyncScreen syncScreen = this.screen;
        syncScreen.dispatch(new SyncItemsLoaded(new ArrayList()));
        d_2 holder = ((SyncInteractor) syncScreen.interactor).holder;
        ((ScooterEventHub) holder.b).publishShowEvent(PriceModel.INSTANCE);
        CoroutineDispatcher dispatcherContext = AppDispatchers.Main;
        SyncEffect syncEffect = new SyncEffect(syncScreen, null);
        ChannelFactory.launch(syncScreen.scope, dispatcherContext, null, syncEffect, 2);
        return Unit.INSTANCE;
    }
}
