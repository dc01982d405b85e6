package settings

/** The settings screen's store: an MVI store (state, reducer and interactor) that the router clears when the screen leaves. */
typealias SettingsViewModel = app.events3.BaseViewModel
