/*
 * Scope object serving as an AddressStore that only keeps the RouterHolder it is given in a final
 * field.
 */
package app.navigation.router;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class PaymentUnavailableModel extends ViewModelScope implements AddressStore {
    public final RouterHolder model;

    public PaymentUnavailableModel(RouterHolder dependency) {
        this.model = dependency;
    }
}
