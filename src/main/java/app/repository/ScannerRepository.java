/*
 * BaseViewModel subclass that only forwards its settingsStore, connectivityObserver and httpClient
 * to the base constructor.
 */
package app.repository;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

public final class ScannerRepository extends BaseViewModel {
    public ScannerRepository(BaseState settingsStore, AddressListView connectivityObserver, AddressStore httpClient) {
        super(settingsStore, connectivityObserver, httpClient);
    }
}
