/*
 * Holds a Repository and a DispatchAction for a ViewModelScope that also implements AddressStore.
 * It adds no behaviour of its own.
 */
package app.family.delete;

import app.datepicker.mvi.Repository;
import app.dispatch2.DispatchAction;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class DeleteFamilyHolder extends ViewModelScope implements AddressStore {
    public final Repository repository;
    public final DispatchAction coroutineScope;

    public DeleteFamilyHolder(Repository repository, DispatchAction coroutineScope) {
        this.repository = repository;
        this.coroutineScope = coroutineScope;
    }
}
