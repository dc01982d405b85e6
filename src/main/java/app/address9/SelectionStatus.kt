package app.address9

/** The address search's phase after the departure was picked: the route is being set up. */
object ActiveStatus : RentPhase()

/** The address search's phase after another stop was picked. */
object InactiveStatus : RentPhase()
