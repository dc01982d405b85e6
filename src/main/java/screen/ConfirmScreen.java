/*
 * View model whose cancelAll first runs the base cleanup and then calls the interactor's onDismiss
 * callback. The interactor must be a PhoneNavigation, or the cast fails.
 */
package screen;

import app.phone.PhoneNavigation;

import app.ui5.AddressListView;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.state.BaseState;

public final class ConfirmScreen extends BaseViewModel {

    public ConfirmScreen(BaseState state, AddressListView addressListView, AddressStore addressStore) {
        super(state, addressListView, addressStore);
    }

    @Override
    public final void cancelAll() {
        super.cancelAll();
        ((PhoneNavigation) interactor).onDismiss.invoke();
    }
}
