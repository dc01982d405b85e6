package app.prinono.state

/**
 * Action that updates the Prinono screen state.
 */
abstract class ProfileAction : app.state.Action()
