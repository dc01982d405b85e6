package app.account

/** The scooter booking screen's store under the name the rent job dispatches to: the screen's store. */
typealias DefaultFallbackHandler = app.events3.BaseViewModel
