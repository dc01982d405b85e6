package ordercanceled

/** The order-canceled screen's store: an MVI store (state, reducer and interactor) the screen sends its intents to. */
typealias OrderCanceledViewModel = app.events3.BaseViewModel
