/*
 * Adds no behaviour to BaseViewModel. Its constructor forwards the state, the AddressListView and
 * the IncomingPublicEvent to the base class.
 */
package app.ui.sync;

import app.events3.BaseViewModel;
import app.events3.IncomingPublicEvent;
import app.state.BaseState;
import app.ui5.AddressListView;

public final class SyncScreen extends BaseViewModel {
    public SyncScreen(BaseState baseState, AddressListView addressStore, IncomingPublicEvent incomingPublicEvent) {
        super(baseState, addressStore, incomingPublicEvent);
    }
}
