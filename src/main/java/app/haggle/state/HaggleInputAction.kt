package app.haggle.state

/**
 * Haggle actions that come from the passenger's own input rather than from the server.
 */
sealed class HaggleInputAction : mvi.Action()
