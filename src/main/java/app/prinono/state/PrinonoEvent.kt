package app.prinono.state

/**
 * Event of the Prinono screen.
 */
abstract class PrinonoEvent : app.state.Action()
