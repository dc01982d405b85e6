/*
 * Location callback that forwards each UserLocationModel to the AddressViewModel as a
 * LocationChanged action, with the kind fixed at construction choosing what else happens. Kind 0
 * also emits a ValueNodeX effect and pushes the same LatLng2 onto the view model's event channel.
 * Any other kind only dispatches.
 */
package app.address10;

import kotlin.Unit;

import coordinates.LatLng2;
import app.model2.UserLocationModel;
import map.state.LocationChanged;
import map.state.ValueNodeX;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final AddressViewModel viewModel;

    public ActionDispatcher(AddressViewModel addressViewModel, int kind) {
        this.kind = kind;
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object invoke(Object forbiddenKeywords) {
        int kind = this.kind;
        UserLocationModel position = (UserLocationModel) forbiddenKeywords;
        switch (kind) {
            case 0:
                this.viewModel.dispatch(new LocationChanged(position));
                // Built from lat and lng alone; the model's accuracy and azimuth are not carried
                // into the effect or the channel.
                LatLng2 newPosition = new LatLng2(position.lat, position.lng);
                AddressViewModel addressViewModel = this.viewModel;
                addressViewModel.emitEffect(new ValueNodeX(newPosition));
                addressViewModel.eventChannel.tryEmit(newPosition);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatch(new LocationChanged(position));
                return Unit.INSTANCE;
        }
    }
}
