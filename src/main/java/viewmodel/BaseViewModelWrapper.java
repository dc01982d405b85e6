/*
 * Holds a ConfirmRentEndFlow reference inside a ViewModelScope that also implements AddressStore;
 * the constructor only stores it.
 */
package viewmodel;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.settings.ConfirmRentEndFlow;

public final class BaseViewModelWrapper extends ViewModelScope implements AddressStore {
    public final ConfirmRentEndFlow viewModel;

    public BaseViewModelWrapper(ConfirmRentEndFlow confirmRentEndFlow) {
        this.viewModel = confirmRentEndFlow;
    }
}
