package app.scooter.state

/** A tap on one of the scooter screen's buttons: the screen reloads the scooter's state. */
data object ScooterStateEvent
