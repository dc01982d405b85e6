/*
 * Adds nothing to BaseViewModel; its constructor passes the state, address list view and address
 * store straight to the parent.
 */
package app.exit;

import app.state.BaseState;
import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.ui5.AddressListView;

public final class ActionViewModel extends BaseViewModel {
    public ActionViewModel(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
