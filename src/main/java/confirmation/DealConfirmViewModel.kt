package confirmation

/** The carpool deal confirmation sheet's store: an MVI store (state, reducer and interactor) whose state the sheet shows. */
typealias DealConfirmViewModel = app.events3.BaseViewModel
