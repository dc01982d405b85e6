package app.profile;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

/**
 * Adds no behaviour; everything comes from BaseViewModel.
 */
public final class ProfileViewModel extends BaseViewModel {

    public ProfileViewModel(BaseState savedStateHandle, AddressListView eventPublisher, AddressStore scope) {
        super(savedStateHandle, eventPublisher, scope);
    }
}
