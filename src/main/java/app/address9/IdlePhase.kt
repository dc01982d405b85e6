package app.address9

/**
 * The departure address.
 */
object IdlePhase : RentPhase()
