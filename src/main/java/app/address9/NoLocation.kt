package app.address9

/**
 * The destination address.
 */
object NoLocation : RentPhase()
