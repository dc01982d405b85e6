package app.profilemode

/** The personal or business profile a screen works in, under this package's name; see [app.history.ProfileModel]. */
typealias ProfileMode = app.history.ProfileModel
