/*
 * Concrete view model that adds nothing to BaseViewModel; it only forwards its state, list view
 * and store to the superclass.
 */
package rl;

import app.ui5.AddressListView;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.state.BaseState;

public final class DefaultEngine extends BaseViewModel {
    public DefaultEngine(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
