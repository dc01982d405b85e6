/*
 * Suspend lambda that, each time it receives a Unit, pushes the forced update screen onto the
 * splash back stack. It reads the dependencies and back stack from the screen view model's
 * dispatch holder and takes the component from UpdateModule.updateProvider. It then pushes that
 * component with a NavigationComponents in FORCED mode and no callback. invoke runs a fresh copy
 * made through create.
 */
package app.splash;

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

import kotlin.jvm.functions.Function2;

public final class SyncOnceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashScreenViewModel screenViewModel;

    public SyncOnceAction(SplashScreenViewModel splashScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.screenViewModel = splashScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncOnceAction(this.screenViewModel, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not Unit throws ClassCastException.
        return ((SyncOnceAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // holder.b must be SplashArgs and holder.c a Backstack, otherwise the
        // casts throw ClassCastException.
        MultiRoleHolder holder = this.screenViewModel.dispatchHolder;
        KeepAliveComponent component = (KeepAliveComponent) UpdateModule.updateProvider.getValue();
        // Unlike the OPTIONAL push in SubscriptionAction, the callback here is null, so nothing is
        // called back after the push.
        NavigationComponents module = new NavigationComponents(((SplashArgs) holder.b).dependencies, UpdateMode.FORCED, null);
        ((Backstack) holder.c).push(component, module);
        return Unit.INSTANCE;
    }
}
