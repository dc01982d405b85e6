package app.profile.state

/**
 * Event of the profile screen.
 */
abstract class ProfileEvent : app.state.Action()
