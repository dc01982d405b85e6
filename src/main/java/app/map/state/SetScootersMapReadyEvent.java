/*
 * State action holding one boolean ready, with a getter and with equality, hashing and text
 * derived from that flag.
 */
package app.map.state;

import request.RequestFactory;

public final class SetScootersMapReadyEvent extends StateAction {

    public final boolean ready;

    public final boolean getReady() {
        return this.ready;
    }

    public SetScootersMapReadyEvent(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetScootersMapReadyEvent)) {
            return false;
        }
        SetScootersMapReadyEvent other = (SetScootersMapReadyEvent) object;
        // Equal exactly when the flags match; a SetScootersMapReadyAction with the same flag fails
        // the instanceof check and is never equal.
        return this.ready == other.ready;
    }

    @Override
    public final int hashCode() {
        return this.ready ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Output matches SetScootersMapReadyAction's text for the same flag.
        return RequestFactory.buildWithBoolean(new StringBuilder("SetScootersMapReady(isReady="), this.ready, ")");
    }
}
