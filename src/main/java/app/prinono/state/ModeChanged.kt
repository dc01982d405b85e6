/*
 * A prinono event pairing a ride choice with seat and passenger counts.
 */
package app.prinono.state

import app.rennero.RideChoice

class ModeChanged(
    val prinonoMode: RideChoice,
    val seatCount: Int,
    val passengerCount: Int,
) : PrinonoEvent()
