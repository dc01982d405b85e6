package app.prinono.screen

/**
 * Event of the Prinono screen.
 */
abstract class ScreenEvent : app.state.Action()
