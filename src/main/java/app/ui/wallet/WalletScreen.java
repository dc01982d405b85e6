/*
 * Adds no behaviour to BaseViewModel. Its constructor forwards the state, the AddressListView and
 * the IncomingPublicEvent to the base class.
 */
package app.ui.wallet;

import app.events3.BaseViewModel;
import app.events3.IncomingPublicEvent;
import app.state.BaseState;
import app.ui5.AddressListView;

public final class WalletScreen extends BaseViewModel {
    public WalletScreen(BaseState baseState, AddressListView saveCardUseCase, IncomingPublicEvent incomingPublicEvent) {
        super(baseState, saveCardUseCase, incomingPublicEvent);
    }
}
