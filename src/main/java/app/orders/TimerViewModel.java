/*
 * TimerEmitAction dispatches SetBookingTime and FinishBooking through this view model; the
 * constructor only forwards its arguments to BaseViewModel.
 */
package app.orders;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

/**
 * ViewModel for the timer screen.
 */
public final class TimerViewModel extends BaseViewModel {

    public TimerViewModel(BaseState savedState, AddressListView eventPublisher, AddressStore scope) {
        super(savedState, eventPublisher, scope);
    }
}
