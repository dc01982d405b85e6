package app.photo.actions

/**
 * Event of the photo screen.
 */
abstract class PhotoEvent : app.state.Action()
