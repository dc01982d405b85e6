package app.photo.actions

/**
 * Command on one photo of the photo list.
 */
abstract class PhotoCommand : app.state.Action()
