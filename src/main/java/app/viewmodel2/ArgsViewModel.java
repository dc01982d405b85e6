/*
 * Adds nothing to BaseViewModel: the constructor only forwards the state, the address list view
 * and the address store to it.
 */
package app.viewmodel2;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.ui5.AddressListView;

import app.state.BaseState;

public final class ArgsViewModel extends BaseViewModel {
    public ArgsViewModel(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
