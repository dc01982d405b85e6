package payment

/** The payment screen's store: an MVI store (state, reducer and interactor) that the router clears when the screen leaves. */
typealias PaymentViewModel = app.events3.BaseViewModel
