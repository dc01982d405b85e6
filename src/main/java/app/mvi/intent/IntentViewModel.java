/*
 * View model that keeps panel open flags in a state flow and starts list loading by dispatching
 * LoadingChanged(true) before handing a FetchListAction to c0_2.z with an ErrorHandler.
 */
package app.mvi.intent;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.history.ProfileModel;

import app.history2.LoadingChanged;

import app.state.BaseState;

import app.ui5.AddressListView;

import ti0.c0_2;

public final class IntentViewModel extends BaseViewModel {
   public IntentViewModel(BaseState state, AddressListView view, AddressStore store) {
      super(state, view, store);
   }

   /** The open state of each panel of the screen, as the panel views read it. */
   public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Map<Object, Boolean>> panels =
         kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());

   /** Opens or closes one panel. */
   public final void togglePanel(Object panel, boolean open) {
      // A copy is needed: the starting map is immutable, and MutableStateFlow ignores a value
      // equal to the current one, so changing the map in place would go unseen.
      java.util.Map<Object, Boolean> next = new java.util.HashMap<>(panels.getValue());
      next.put(panel, open);
      panels.setValue(next);
   }

   public final void collectIntents(ProfileModel profile, boolean refresh) {
      this.dispatch(new LoadingChanged(true));
      // Kind 2 makes the handler dispatch LoadingChanged(false), undoing the flag set above if an
      // error reaches it.
      ErrorHandler handler = new ErrorHandler(this, 2);
      FetchListAction action = new FetchListAction(profile, null, this, refresh);
      c0_2.z(this.scope, handler, null, action, 2);
   }
}
