/*
 * App event wrapping one boolean ready, with value equality and hashing based only on that flag.
 */
package app.map.state;

import request.RequestFactory;

public final class SetScootersMapReadyAction extends AppEvent {

    public final boolean ready;

    public SetScootersMapReadyAction(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetScootersMapReadyAction)) return false;
        SetScootersMapReadyAction other = (SetScootersMapReadyAction) object;
        return this.ready == other.ready;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false.
        return this.ready ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // Prints the same label as SetScootersMapReadyEvent, so logs cannot tell the two apart.
        return RequestFactory.buildWithBoolean(new StringBuilder("SetScootersMapReady(isReady="), this.ready, ")");
    }
}
