package app.address9

/** The address is being located on the map after it was chosen. */
object LocatingPhase : RentPhase()

/** The user is searching for an address by text. */
object SearchPhase : RentPhase()
