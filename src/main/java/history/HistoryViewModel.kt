package history

/** The history screen's store: an MVI store (state, reducer and interactor) that the router clears when the screen leaves. */
typealias HistoryViewModel = app.events3.BaseViewModel
