/*
 * AddressStore built on AbstractCollection2 that only keeps the ZoneInfo it was constructed with
 * and adds no other members.
 */
package app.compose.webview;

import app.events3.AbstractCollection2;
import app.events3.AddressStore;

import app.zone.ZoneInfo;

public final class StoreHolder extends AbstractCollection2 implements AddressStore {
    public final ZoneInfo store;

    public StoreHolder(ZoneInfo zoneInfo) {
        this.store = zoneInfo;
    }
}
