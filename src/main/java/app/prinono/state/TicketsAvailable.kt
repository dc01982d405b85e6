package app.prinono.state

import app.rennero.PrinonoData

/**
 * Event carrying the available tickets as prinono data, never null.
 */
class TicketsAvailable(val availableTicketsData: PrinonoData) : PrinonoEvent()
