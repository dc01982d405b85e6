package app.home;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.homeevent.HomeEvent;
import app.homestate.HomeStatus;
import app.state.BaseState;
import app.ui5.AddressListView;

import ti0.c0_2;

public final class HomeViewModel extends BaseViewModel {

    /**
     * Dispatches the first event and launches the background work.
     */
    public final void start() {
        // DEFAULT is dispatched before the background work is launched, so observers have a status
        // before FetchContinuation fetches the page.
        dispatch(new HomeEvent(HomeStatus.DEFAULT));
        c0_2.z(scope, new CallbackContinuation(this), null, new FetchContinuation(this, null), 2);
    }

    public HomeViewModel(BaseState savedStateHandle, AddressListView eventPublisher, AddressStore scope) {
        super(savedStateHandle, eventPublisher, scope);
    }

    /** The add-card page's intents (back, its end page, the confirmation). */
    @Override
    public void handleIntent(Object intent) {
        AddCardIntentsKt.handleAddCardIntent(this, intent);
    }
}
