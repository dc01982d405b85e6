package appstate

/** Told when the app becomes active or inactive: the app-state monitor's [events2.ChangeListener]. */
typealias AppStateListener = events2.ChangeListener
