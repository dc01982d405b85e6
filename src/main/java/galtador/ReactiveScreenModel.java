/*
 * A screen model that keeps two mapping flows and a dispatch action, all passed in at
 * construction. It declares no methods of its own beyond its base class and interface.
 */
package galtador;

import app.dispatch2.DispatchAction;
import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.jalsaren.MappingFlow;

public final class ReactiveScreenModel extends ViewModelScope implements AddressStore {
    public final DispatchAction dispatcher;
    public final MappingFlow preferences;
    public final MappingFlow repository;
    public ReactiveScreenModel(MappingFlow mappingFlow, MappingFlow mappingFlow2, DispatchAction dispatchAction) {
        this.repository = mappingFlow;
        this.preferences = mappingFlow2;
        this.dispatcher = dispatchAction;
    }
}
