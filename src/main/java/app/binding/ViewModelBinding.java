package app.binding;

import app.core.BaseState;
import app.ui5.AddressListView;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

/**
 * Passes the state, event view and store straight to BaseViewModel and adds nothing.
 */
public final class ViewModelBinding extends BaseViewModel {

  public ViewModelBinding(
      BaseState state,
      AddressListView eventView,
      AddressStore store

  ) {
    super(state, eventView, store);
  }

}
