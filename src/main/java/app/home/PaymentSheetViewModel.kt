package app.home

/** The add-card sheet's view model under the name its coroutines and error handler use. */
typealias PaymentSheetViewModel = HomeViewModel
