package app.update.screen;

import app.dispatch.DispatchHolder;

import repository.Repository;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class ScreenState extends ViewModelScope implements AddressStore {

    public final DispatchHolder store;
    public final Repository repository;

    /**
     * Both references are final, so they stay the same for the life of this state.
     */
    public ScreenState(DispatchHolder store, Repository repository) {
        this.store = store;
        this.repository = repository;
    }

}
