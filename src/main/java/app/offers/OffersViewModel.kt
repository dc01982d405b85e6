package app.offers

/** The offers screen's store, which the screen-clear lambda (`SwitchFunction`) checks for: no class of its own. */
typealias OffersViewModel = app.events3.BaseViewModel
