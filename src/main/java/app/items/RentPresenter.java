package app.items;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

/**
 * Passes all three arguments unchanged to BaseViewModel; its sheet's intents end the rent.
 */
public final class RentPresenter extends BaseViewModel {

    public RentPresenter(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }

    /** The rent-end sheet's swipe ends the rent. */
    @Override
    public void handleIntent(Object intent) {
        RentEndIntentsKt.onRentEndIntent(this, intent);
    }

}
