/*
 * Adds no behavior of its own: it passes the state, address list view and address store straight
 * to BaseViewModel's constructor in the same order.
 */
package app.agreement;

import app.state.BaseState;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

public final class SettingsOptions extends BaseViewModel {
    public SettingsOptions(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }
}
