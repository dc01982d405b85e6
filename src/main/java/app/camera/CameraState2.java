/*
 * Value object with final fields set once by the constructor: a MultiRoleHolder, an int, two flags
 * and the active CameraMode. It extends ViewModelScope and implements AddressStore and adds no
 * methods.
 */
package app.camera;

import app.contracts.CameraMode;
import app.events3.AddressStore;
import app.events3.ViewModelScope;
import io.ktor.websocket.MultiRoleHolder;

public final class CameraState2 extends ViewModelScope implements AddressStore {
    public final MultiRoleHolder cached;
    public final int settings;
    public final boolean source;
    public final boolean retries;
    public final CameraMode active;

    public CameraState2(MultiRoleHolder cached, int settings, boolean source, boolean retries, CameraMode active) {
        this.cached = cached;
        this.settings = settings;
        this.source = source;
        this.retries = retries;
        this.active = active;
    }
}
