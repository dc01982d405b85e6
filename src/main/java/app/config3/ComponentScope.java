/*
 * Scope object that extends ViewModelScope, implements AddressStore, and keeps the owning
 * RouterState, a store lambda and an address dispatcher passed in at construction, all final.
 */
package app.config3;

import app.actions2.MultiLambda;

import address.AddressType;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

/**
 * 组件范围
 */
public final class ComponentScope extends ViewModelScope implements AddressStore {

    public final RouterState owner;

    public final MultiLambda store;

    public final AddressType dispatcher;

    public ComponentScope(RouterState owner, MultiLambda store, AddressType dispatcher) {
        this.owner = owner;
        this.store = store;
        this.dispatcher = dispatcher;
    }

}
