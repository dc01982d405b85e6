package app.camera.state

/** Stops the photo button from being pressed. */
object PhotoButtonDisabled : PhotoIntent()
