/*
 * Pairs a RouterHolder with a SessionContext in a ViewModelScope that also acts as an
 * AddressStore; both references are fixed at construction.
 */
package app.addcard2;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.navigation.router.RouterHolder;

import app.session.SessionContext;

public final class ContainerBinding extends ViewModelScope implements AddressStore {
    public final RouterHolder container;
    public final SessionContext context;

    public ContainerBinding(RouterHolder container, SessionContext context) {
        this.container = container;
        this.context = context;
    }
}
