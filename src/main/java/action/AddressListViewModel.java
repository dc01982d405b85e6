/*
 * A BaseViewModel whose cancelAll also fires the interactor's onDismiss callback after the base
 * cancellation has run.
 */
package action;

import base.BaseState;

import app.ui5.AddressListView;

import sheet.SheetInteractor;

import app.events3.AddressStore;
import app.events3.BaseViewModel;

public final class AddressListViewModel extends BaseViewModel {


    @Override
    public final void cancelAll() {
        // The cast below throws ClassCastException unless interactor is a SheetInteractor.
        super.cancelAll();
        ((SheetInteractor) this.interactor).onDismiss.invoke();
    }

    public AddressListViewModel(BaseState initialState, AddressListView adapter, AddressStore interactorState) {
        super(initialState, adapter, interactorState);
    }
}
