/*
 * Concrete view model that passes its reducer, address list view and address store straight to
 * BaseViewModel and adds nothing of its own.
 */
package app.viewmodel3;

import app.ui5.AddressListView;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

import app.mvi.BaseState;

public final class ViewModelAdapter extends BaseViewModel {

    public ViewModelAdapter(BaseState reducer, AddressListView view, AddressStore emitter) {
        super(reducer, view, emitter);
    }

}
