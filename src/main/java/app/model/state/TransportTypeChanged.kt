package app.model.state

import app.rennero.TransportType

/**
 * Carries the transport type picked, like PrinonoModeSelection carries the mode.
 */
class TransportTypeChanged(val transportType: TransportType) : RelativeHorizontalSegment()
