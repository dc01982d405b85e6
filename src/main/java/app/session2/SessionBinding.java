/*
 * Pairs an AddressType with a ReferenceCallback in a ViewModelScope that also acts as an
 * AddressStore; both are fixed at construction.
 */
package app.session2;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.offer2.ReferenceCallback;

public final class SessionBinding extends ViewModelScope implements AddressStore {
    public final AddressType container;
    public final ReferenceCallback dispatcher;

    public SessionBinding(AddressType container, ReferenceCallback dispatcher) {
        this.container = container;
        this.dispatcher = dispatcher;
    }
}
