/*
 * BaseViewModel subclass that adds no members; its constructor passes the state, address list view
 * and address store straight to the base class.
 */
package app.bridge2;

import app.state.BaseState;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

public final class ViewBridge extends BaseViewModel {
    public ViewBridge(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
