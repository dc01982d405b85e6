package app.network

/**
 * No usable network: neither Wifi nor cellular is reported, or the network was lost.
 */
object NetworkLostState : NetworkState()
