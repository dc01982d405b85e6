package app.navigation

/** The router a carpool screen's arguments carry: the app's back stack. */
typealias EventKind = app.backstack.Backstack
