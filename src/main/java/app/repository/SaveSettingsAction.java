package app.repository;

import app.backstack.KeepAliveComponent;
import app.dispatch4.DefaultFallbackHandler;
import app.dispatch4.PositionNetworkModelSerializer;
import app.settings.ConfirmRentEndFlow;

import app.coroutine2.d_2;

import kotlin.Unit;

import lf0.i;

import tf0.n_2;

import ti0.a0_2;

/**
 * Coroutine body that ignores its input, sends the router of the confirm-rent-end flow to a stored
 * key, then completes with Unit.
 */
public final class SaveSettingsAction extends i implements n_2 {
    public final ScannerRepository repository;

    public SaveSettingsAction(ScannerRepository scannerRepository, d_2 continuation) {
        super(2, continuation);
        this.repository = scannerRepository;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each invocation gets a fresh instance; only the repository is carried across.
        return new SaveSettingsAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSettingsAction) create((a0_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // Assumes the interactor is a DefaultFallbackHandler; any other type throws
        // ClassCastException.
        ConfirmRentEndFlow confirmRentEndFlow = ((DefaultFallbackHandler) this.repository.interactor).flow;
        // Throws NullPointerException here if flow is null, before any navigation happens.
        confirmRentEndFlow.getClass();
        String key = ((KeepAliveComponent) PositionNetworkModelSerializer.instance.getValue()).key;
        confirmRentEndFlow.router.navigate(key);
        return Unit.INSTANCE;
    }
}
