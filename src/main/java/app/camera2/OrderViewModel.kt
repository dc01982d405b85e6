package app.camera2

import app.events3.AddressStore
import app.events3.BaseViewModel
import app.events3.QrCodeEvent
import app.order7.OrderScreenEffect
import app.state.BaseState
import app.ui5.AddressListView

/**
 * The scan screen's view model: a text read off the camera opens the order screen, which gets it
 * as a QrCodeEvent through the interactor (OrderScreenEffect: sent to the order screen, which the
 * router then shows).
 */
class OrderViewModel(state: BaseState, reducer: AddressListView, interactor: AddressStore) :
    BaseViewModel(state, reducer, interactor) {
    suspend fun openOrderScreen(text: String) {
        (interactor as OrderScreenEffect).openOrderScreen(QrCodeEvent(text))
    }
}
