package app.connection2;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;

/**
 * Adds nothing to BaseViewModel. The connection job and its error handler use this client's scope,
 * interactor and dispatch.
 */
public final class ConnectionClient extends BaseViewModel {
    public ConnectionClient(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
