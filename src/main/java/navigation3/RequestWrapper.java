/*
 * ViewModelScope that also serves as an AddressStore. It holds a RouterState and a PhoneConfig,
 * both set once at construction and never reassigned.
 */
package navigation3;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

import app.phone3.PhoneConfig;

public final class RequestWrapper extends ViewModelScope implements AddressStore {
    public final RouterState session;
    public final PhoneConfig config;

    public RequestWrapper(RouterState session, PhoneConfig config) {
        this.session = session;
        this.config = config;
    }
}
