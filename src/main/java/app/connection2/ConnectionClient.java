package app.connection2;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;

/**
 * The my-tickets list's store. The connection job and its error handler use this client's scope,
 * interactor and dispatch; its intents go to the tickets' handler (TicketIntents).
 */
public final class ConnectionClient extends BaseViewModel {
    public ConnectionClient(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }

    @Override
    public void handleIntent(Object intent) {
        TicketIntentsKt.handleTicketIntent(this, intent);
    }
}
