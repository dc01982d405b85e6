package app.ui.sync;

import app.events3.BaseViewModel;
import app.events3.IncomingPublicEvent;
import app.mvi.BaseState;
import app.events3.AddressStore;

/**
 * View model with no members of its own. All behaviour comes from BaseViewModel.
 */
public final class SyncScreen extends BaseViewModel {
    public SyncScreen(BaseState baseState, AddressStore addressStore, IncomingPublicEvent incomingPublicEvent) {
        super(baseState, addressStore, incomingPublicEvent);
    }
}
