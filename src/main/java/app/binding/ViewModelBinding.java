package app.binding;

import app.core.BaseState;
import app.ui5.AddressListView;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

/**
 * Passes the state, event view and store straight to BaseViewModel; the add-member error sheet's
 * intents come here.
 */
public final class ViewModelBinding extends BaseViewModel {

  public ViewModelBinding(
      BaseState state,
      AddressListView eventView,
      AddressStore store

  ) {
    super(state, eventView, store);
  }

  /** The add-member error sheet's "Got it" closes the sheet; "Share" sends the family's invite. */
  @Override
  public void handleIntent(Object intent) {
    if (intent == zalvetix.ZalveTixIntent.Dismiss.INSTANCE) ((bottomsheet.BottomSheetViewModel) interactor).getController().exit();
    else if (intent == zalvetix.ZalveTixIntent.ShareInvite.INSTANCE) phonescreen.PhoneScreenModelKt.shareInvite(this);
  }

}
