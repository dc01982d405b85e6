package obtator;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;

/**
 * Passes state, view and store straight to BaseViewModel unchanged.
 */
public final class ServiceRequest extends BaseViewModel {
    public ServiceRequest(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
