package app.layout;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.state.BaseState;

import app.ui5.AddressListView;

/**
 * Adds no members; it only fixes the view and store types passed to BaseViewModel.
 */
public final class LayoutWrapper extends BaseViewModel {
    public LayoutWrapper(BaseState state, AddressListView view, AddressStore store) {
        super(state, view, store);
    }
}
