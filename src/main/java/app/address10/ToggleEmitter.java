/*
 * Suspend lambda that reacts to the address-same-place flag. It records the flag through
 * AddressSamePlaceChanged and, only when the flag is true, restarts the address lookup at
 * mapState.target from the current map state.
 */
package app.address10;

import kotlin.Unit;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import lf0.i;

import map.state.AddressSamePlaceChanged;
import map.state.MapScreenState;

import kotlin.jvm.functions.Function2;

public final class ToggleEmitter extends i implements Function2<Object, Object, Object> {
    public boolean samePlace;
    public final AddressViewModel viewModel;

    public ToggleEmitter(AddressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ToggleEmitter toggleEmitter = new ToggleEmitter(this.viewModel, completion);
        toggleEmitter.samePlace = ((Boolean) value).booleanValue();
        return toggleEmitter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxed and boxed again so that create receives a Boolean; a null p1 would throw a
        // NullPointerException here.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        return ((ToggleEmitter) create(Boolean.valueOf(booleanValue), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        boolean isAddressSamePlace = this.samePlace;
        AddressSamePlaceChanged samePlaceChanged = new AddressSamePlaceChanged(isAddressSamePlace);
        this.viewModel.dispatch(samePlaceChanged);
        // Turning the flag off only updates state. When it is on, the target is read after the
        // dispatch, from whatever state is current then.
        if (isAddressSamePlace) {
            AddressViewModel.restartLookup(this.viewModel, ((MapScreenState) this.viewModel.stateFlowReadOnly.getValue()).mapState.target);
        }
        return Unit.INSTANCE;
    }
}
