/*
 * Holds a RouterHolder and a NoInternetReason given at construction, extends ViewModelScope and
 * implements AddressStore without declaring methods of its own.
 */
package app.mvi;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.navigation.router.RouterHolder;
import app.ui4.NoInternetReason;

public final class ScreenViewModel extends ViewModelScope implements AddressStore {
    public final RouterHolder store;
    public final NoInternetReason event;

    public ScreenViewModel(RouterHolder store, NoInternetReason event) {
        this.store = store;
        this.event = event;
    }
}
