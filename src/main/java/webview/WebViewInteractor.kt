package webview

import app.events3.AddressStore
import app.events3.ViewModelScope
import payments.PaymentsRouterHolder

/** The order's change-address dialog's view model: its router and what closing the dialog runs. */
class WebViewInteractor(
    val router: PaymentsRouterHolder,
    val onClose: () -> Unit,
) : ViewModelScope(), AddressStore
