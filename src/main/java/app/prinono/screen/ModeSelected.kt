/*
 * A screen event carrying the ride choice the user picked.
 */
package app.prinono.screen

import app.rennero.RideChoice

class ModeSelected(val prinonoMode: RideChoice) : ScreenEvent()
