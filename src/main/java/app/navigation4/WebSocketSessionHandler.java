/*
 * Keeps a websocket session together with inbound and outbound MappingFlow values, all set once in
 * the constructor, and adds no methods beyond its supertypes.
 */
package app.navigation4;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.jalsaren.MappingFlow;

import io.ktor.websocket.MultiRoleHolder;

public final class WebSocketSessionHandler extends ViewModelScope implements AddressStore {
    public final MappingFlow inbound;
    public final MappingFlow outbound;
    public final MultiRoleHolder session;

    public WebSocketSessionHandler(MultiRoleHolder session, MappingFlow inbound, MappingFlow outbound) {
        this.session = session;
        this.inbound = inbound;
        this.outbound = outbound;
    }
}
