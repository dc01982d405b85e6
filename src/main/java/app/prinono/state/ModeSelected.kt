/*
 * A profile action carrying the ride choice selected as the mode.
 */
package app.prinono.state

import app.rennero.RideChoice

class ModeSelected(val prinonoMode: RideChoice) : ProfileAction()
