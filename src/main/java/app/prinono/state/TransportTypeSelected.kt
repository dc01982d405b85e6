package app.prinono.state

import app.rennero.TransportType

/**
 * Event with the transport type picked on the Prinono screen; it becomes every mode's selected type.
 */
class TransportTypeSelected(val transportType: TransportType) : PrinonoEvent()
