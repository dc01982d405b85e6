/*
 * View model that adds nothing to BaseViewModel and passes its saved state, event publisher and
 * scope straight to the parent constructor.
 */
package app.events;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

public final class EventsViewModel extends BaseViewModel {

    public EventsViewModel(BaseState savedStateHandle, AddressListView eventPublisher, AddressStore scope) {
        super(savedStateHandle, eventPublisher, scope);
    }
}
