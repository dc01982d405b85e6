/*
 * Prinono action pairing an entered phone number with a ride choice.
 */
package app.prinono.state2

import app.rennero.RideChoice

class PhoneEntered(val phone: String,
                   val mode: RideChoice
): PrinonoAction()
