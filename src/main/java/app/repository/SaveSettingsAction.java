/*
 * Suspend block run in a CoroutineScope that tells the repository's router to navigate to the key
 * of the KeepAliveComponent from PositionNetworkModelSerializer.instance. It has no suspension
 * point, so it completes in one step and returns Unit.
 */
package app.repository;

import app.backstack.KeepAliveComponent;
import app.dispatch4.DefaultFallbackHandler;
import app.dispatch4.PositionNetworkModelSerializer;
import app.settings.ConfirmRentEndFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSettingsAction extends i implements Function2<Object, Object, Object> {
    public final ScannerRepository repository;

    public SaveSettingsAction(ScannerRepository scannerRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = scannerRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same repository, so runs share no block
        // state.
        return new SaveSettingsAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new block for the scope and runs it at once, with Unit as the resume value.
        return ((SaveSettingsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // interactor must be an app.dispatch4.DefaultFallbackHandler; any other type throws
        // ClassCastException here.
        ConfirmRentEndFlow confirmRentEndFlow = ((DefaultFallbackHandler) this.repository.interactor).flow;
        // getClass() raises a NullPointerException early if flow is null.
        confirmRentEndFlow.getClass();
        // The lazy value must be a KeepAliveComponent; its key is read on each run.
        String key = ((KeepAliveComponent) PositionNetworkModelSerializer.instance.getValue()).key;
        confirmRentEndFlow.router.navigate(key);
        return Unit.INSTANCE;
    }
}
