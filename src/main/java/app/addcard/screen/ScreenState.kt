package app.addcard.screen

/** Where the add-card page stands (the add-card view model's status, which its start sets). */
typealias ScreenState = app.homestate.HomeStatus
