/*
 * Suspend lambda that collects MapModel values and forwards each one unchanged to the view model
 * as a MapTypeChanged action. create stores the emitted model in mapModel on a fresh instance, and
 * invoke runs that instance straight away, so each emission is handled by its own copy.
 */
package app.address10;

import kotlin.Unit;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import lf0.i;

import map.MapModel;

import map.state.MapTypeChanged;

import kotlin.jvm.functions.Function2;

public final class StateEmitCollector extends i implements Function2<Object, Object, Object> {
    public Object mapModel;
    public final AddressViewModel viewModel;

    public StateEmitCollector(AddressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateEmitCollector stateEmitCollector = new StateEmitCollector(this.viewModel, completion);
        stateEmitCollector.mapModel = value;
        return stateEmitCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateEmitCollector) create((MapModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        MapModel it = (MapModel) this.mapModel;
        MapTypeChanged mapTypeChanged = new MapTypeChanged(it);
        this.viewModel.dispatch(mapTypeChanged);
        return Unit.INSTANCE;
    }
}
