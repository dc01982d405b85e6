/*
 * Suspend lambda driven by a boolean flag. For each true value it hands a new
 * DefaultFallbackHandler, built with the view model and the AddressSearchPresenter given at
 * construction, to c0_2.z together with the view model's scope. False values do nothing.
 */
package app.address10;

import kotlin.Unit;

import app.flow7.AddressSearchPresenter;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import lf0.i;

import kotlin.jvm.functions.Function2;

import ti0.c0_2;

public final class ToggleLauncher extends i implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final AddressSearchPresenter controller;
    public final AddressViewModel viewModel;

    public ToggleLauncher(AddressViewModel viewModel, AddressSearchPresenter routesController, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.controller = routesController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ToggleLauncher toggleLauncher = new ToggleLauncher(this.viewModel, this.controller, completion);
        toggleLauncher.enabled = ((Boolean) value).booleanValue();
        return toggleLauncher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        return ((ToggleLauncher) create(Boolean.valueOf(booleanValue), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        if (this.enabled) {
            // A new handler is built for every true value, so no handler instance is shared
            // between emissions.
            c0_2.z(this.viewModel.scope, null, null, new DefaultFallbackHandler(this.viewModel, this.controller, null), 3);
        }
        return Unit.INSTANCE;
    }
}
