package app.order.state;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.ui5.AddressListView;

import app.state.BaseState;

/**
 * Adds nothing to BaseViewModel; the constructor only passes its three arguments through.
 */
public final class ContentViewModel extends BaseViewModel {

    public ContentViewModel(
            BaseState initialState,
            AddressListView addressListView,
            AddressStore addressStore
    ) {
        super(initialState, addressListView, addressStore);
    }
}
