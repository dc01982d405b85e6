package app.prinono.screen

import app.rennero.TransportType

/**
 * Screen event with the transport type picked.
 */
class TransportTypePicked(val transportType: TransportType) : ScreenEvent()
