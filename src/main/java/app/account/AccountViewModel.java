/*
 * Passes a BaseState, an AddressListView and an AddressStore unchanged to the BaseViewModel
 * constructor, adding no state or behaviour of its own.
 */
package app.account;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.state.BaseState;

import app.ui5.AddressListView;

public final class AccountViewModel extends BaseViewModel {
    public AccountViewModel(BaseState state, AddressListView view, AddressStore store) {
        super(state, view, store);
    }
}
