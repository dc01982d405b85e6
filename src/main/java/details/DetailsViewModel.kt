package details

/** The details screen's store: an MVI store (state, reducer and interactor) that the router clears when the screen leaves. */
typealias DetailsViewModel = app.events3.BaseViewModel
