/*
 * Passes its BaseState, AddressListView and AddressStore straight to BaseViewModel and adds no
 * behaviour of its own.
 */
package app.viewmodel;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.states.BaseState;
import app.ui5.AddressListView;

public final class StateViewModel extends BaseViewModel {
    public StateViewModel(BaseState state, AddressListView view, AddressStore store) {
        super(state, view, store);
    }
}
