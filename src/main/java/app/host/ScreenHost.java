package app.host;

import app.state.BaseState;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

/**
 * Adds nothing to BaseViewModel; all three dependencies go straight to the base constructor.
 */
public final class ScreenHost extends BaseViewModel {
    public ScreenHost(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
