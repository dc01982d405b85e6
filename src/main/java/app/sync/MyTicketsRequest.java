/*
 * View model subclass that passes its state, list view and store straight to BaseViewModel and
 * adds no members of its own.
 */
package app.sync;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;

public final class MyTicketsRequest extends BaseViewModel {

    public MyTicketsRequest(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
