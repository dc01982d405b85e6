/*
 * A prinono event with an entered phone string and a ride choice that may be null.
 */
package app.prinono.state

import app.rennero.RideChoice

class PhoneEntered(val phone: String, val prinonoMode: RideChoice?) : PrinonoEvent()
