package app.order.state;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.ui5.AddressListView;

import app.state.BaseState;

/**
 * The intercity ticket creation screen's view model: its intents go to the draft's steps (DraftIntents).
 */
public final class ContentViewModel extends BaseViewModel {

    public ContentViewModel(
            BaseState initialState,
            AddressListView addressListView,
            AddressStore addressStore
    ) {
        super(initialState, addressListView, addressStore);
    }

    @Override
    public void handleIntent(Object intent) {
        DraftIntentsKt.handleDraftIntent(this, intent);
    }
}
