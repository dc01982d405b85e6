package app.scooter.action

/** The scooter screen's state goes by this name in the screens; State is the full class. */
typealias ScooterScreenState = State
