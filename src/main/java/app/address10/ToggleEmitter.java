package app.address10;

import kotlin.Unit;

import ff0.a_2;

import app.coroutine2.d_2;

import lf0.i;

import map.state.AddressSamePlaceChanged;
import map.state.MapScreenState;

import tf0.n_2;

/**
 * Publishes the same-place flag and, when it is true, restarts the lookup at the map's current
 * position.
 */
public final class ToggleEmitter extends i implements n_2 {
    public boolean samePlace;
    public final AddressViewModel viewModel;

    public ToggleEmitter(AddressViewModel viewModel, d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        ToggleEmitter toggleEmitter = new ToggleEmitter(this.viewModel, completion);
        toggleEmitter.samePlace = ((Boolean) value).booleanValue();
        return toggleEmitter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        return ((ToggleEmitter) create(Boolean.valueOf(booleanValue), (d_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.f(result);
        boolean isAddressSamePlace = this.samePlace;
        AddressSamePlaceChanged samePlaceChanged = new AddressSamePlaceChanged(isAddressSamePlace);
        this.viewModel.dispatch(samePlaceChanged);
        if (isAddressSamePlace) {
            // The position is read after the dispatch above, from the state as it then stands.
            AddressViewModel.restartLookup(this.viewModel, ((MapScreenState) this.viewModel.stateFlowReadOnly.getValue()).mapState.position);
        }
        return Unit.INSTANCE;
    }
}
