package app.trip.sync

import app.rennero.PrinonoRecord
import app.events3.BackEvent

/**
 * A back event carrying a single prinono record.
 */
internal class TicketHolder(val ticket: PrinonoRecord) : BackEvent
