/*
 * Card action carrying the ride choice newly selected as prinono mode.
 */
package app.prinono.state2

import app.rennero.RideChoice

class PrinonoModeChanged(val prinonoMode: RideChoice) : CardAction()
