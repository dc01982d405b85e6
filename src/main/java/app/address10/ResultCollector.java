/*
 * Suspend lambda that takes each emitted LatLng2 position and restarts the view model's address
 * lookup there. create stores the emitted value in position on a fresh copy, and invoke resumes
 * that copy immediately with Unit.
 */
package app.address10;

import kotlin.Unit;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import lf0.i;

import coordinates.LatLng2;

import kotlin.jvm.functions.Function2;

public final class ResultCollector extends i implements Function2<Object, Object, Object> {
    public Object position;
    public final AddressViewModel viewModel;

    public ResultCollector(AddressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultCollector resultCollector = new ResultCollector(this.viewModel, completion);
        resultCollector.position = value;
        return resultCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResultCollector) create((LatLng2) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        // The result argument only carries Unit; the position to act on is the one stored by
        // create.
        LatLng2 it = (LatLng2) this.position;
        AddressViewModel.restartLookup(this.viewModel, it);
        return Unit.INSTANCE;
    }
}
