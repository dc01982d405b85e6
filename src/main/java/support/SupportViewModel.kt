package support

/** The support screen's store: an MVI store (state, reducer and interactor) that the router clears when the screen leaves. */
typealias SupportViewModel = app.events3.BaseViewModel
