/*
 * Suspend lambda that, when run, pushes the optional update screen onto the splash back stack. It
 * builds an ActionFunction0 over the SplashViewModel and SplashScreenViewModel to serve as the
 * decision callback. It reads the arguments and back stack from the screen view model's dispatch
 * holder and takes the update component from UpdateModule.updateProvider. It then pushes that
 * component with a NavigationComponents in OPTIONAL mode. invoke builds a fresh copy through
 * create and runs that copy.
 */
package app.splash;

import app.actions.ActionFunction0;
import app.backstack.Backstack;
import app.backstack.KeepAliveComponent;
import io.ktor.websocket.MultiRoleHolder;
import app.splash2.SplashScreenViewModel;
import app.update.mode.UpdateMode;
import app.update.screen.NavigationComponents;
import app.update.screen.UpdateModule;
import splash.SplashArgs;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class SubscriptionAction extends SuspendLambda implements Function1<Object, Object> {
    public final SplashScreenViewModel screenViewModel;
    public final SplashViewModel viewModel;

    public SubscriptionAction(SplashViewModel splashViewModel, SplashScreenViewModel splashScreenViewModel, Continuation continuation) {
        super(1, continuation);
        this.screenViewModel = splashScreenViewModel;
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy carries the same two view models, and nothing else is stored.
        return new SubscriptionAction(this.viewModel, this.screenViewModel, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj) {
        return ((SubscriptionAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SplashScreenViewModel splashScreenViewModel;
        ActionFunction0 callback = new ActionFunction0(4, this.viewModel, splashScreenViewModel = this.screenViewModel);
        // holder.b must be SplashArgs and holder.c a Backstack, otherwise the
        // casts below throw ClassCastException.
        MultiRoleHolder holder = splashScreenViewModel.dispatchHolder;
        // The provider's value must be a KeepAliveComponent, or this cast throws
        // ClassCastException.
        KeepAliveComponent component = (KeepAliveComponent) UpdateModule.updateProvider.getValue();
        // Optional update: the callback runs once the user has decided.
        NavigationComponents module = new NavigationComponents(((SplashArgs) holder.b).dependencies, UpdateMode.OPTIONAL, callback);
        ((Backstack) holder.c).push(component, module);
        return Unit.INSTANCE;
    }
}
