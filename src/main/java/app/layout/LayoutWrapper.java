package app.layout;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.state.BaseState;

import app.typefilter.TypeSelected;
import app.typefilter.TypeToggled;
import app.ui5.AddressListView;
import cancel.screen.ClickableContainer;
import ordercancel.OrderCancelIntent;

/**
 * Fixes the view and store types passed to BaseViewModel; the order cancel screen's view model.
 */
public final class LayoutWrapper extends BaseViewModel {
    public LayoutWrapper(BaseState state, AddressListView view, AddressStore store) {
        super(state, view, store);
    }

    /**
     * A reason row ticks or unticks its reason, the comment field keeps what is typed, and the
     * cancel button leaves the screen, calling back what the opener does on it.
     */
    @Override
    public void handleIntent(Object intent) {
        if (intent instanceof OrderCancelIntent.ReasonSelected) {
            dispatch(new TypeToggled(((OrderCancelIntent.ReasonSelected) intent).getReason()));
        } else if (intent instanceof OrderCancelIntent.CommentChanged) {
            dispatch(new TypeSelected(((OrderCancelIntent.CommentChanged) intent).getComment()));
        } else if (intent == OrderCancelIntent.CancelOrder.INSTANCE) {
            ClickableContainer store = (ClickableContainer) interactor;
            store.onClick.invoke();
            store.owner.exit();
        }
    }
}
