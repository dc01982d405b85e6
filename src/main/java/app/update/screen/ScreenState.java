/*
 * View-model scope that also implements AddressStore. It holds a MultiRoleHolder and an
 * UpdateMode, both final and fixed at construction.
 */
package app.update.screen;

import io.ktor.websocket.MultiRoleHolder;

import app.update.mode.UpdateMode;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class ScreenState extends ViewModelScope implements AddressStore {

    public final MultiRoleHolder store;
    public final UpdateMode repository;

    public ScreenState(MultiRoleHolder store, UpdateMode repository) {
        this.store = store;
        this.repository = repository;
    }

}
