/*
 * View model that adds nothing of its own, handing state, list view and address store to
 * BaseViewModel.
 */
package app.network3;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;

public final class RequestHandler extends BaseViewModel {

    public RequestHandler(BaseState baseState, AddressListView listView, AddressStore store) {
        super(baseState, listView, store);
    }

}
