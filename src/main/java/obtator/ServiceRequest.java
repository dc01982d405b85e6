/*
 * View model whose intent handling acts only on AppUpdateIntent.Skip and returns at once for every
 * other intent.
 */
package obtator;

import app.actions.ActionFunction0;
import app.backstack.Backstack;
import app.dialog.state.AppUpdateIntent;
import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.ui5.AddressListView;

import app.state.BaseState;
import app.update.screen.NavigationComponents;
import app.update.screen.ScreenState;
import io.ktor.websocket.MultiRoleHolder;

public final class ServiceRequest extends BaseViewModel {
    public ServiceRequest(BaseState baseState, AddressListView addressListView, AddressStore addressStore) {
        super(baseState, addressListView, addressStore);
    }

    /** Skip (an optional update left for later): the prompt closes and its callback lets the app go on. */
    @Override
    public void handleIntent(Object intent) {
        if (!(intent instanceof AppUpdateIntent.Skip)) return;
        // The interactor must be a ScreenState, or the cast throws ClassCastException; its store
        // supplies the Backstack and NavigationComponents used below.
        MultiRoleHolder holder = ((ScreenState) interactor).store;
        ((Backstack) holder.c).exit();
        ActionFunction0 onDecided = ((NavigationComponents) holder.b).getAction();
        // A null action is skipped, so Skip still exits the backstack without a callback.
        if (onDecided != null) onDecided.invoke();
    }
}
