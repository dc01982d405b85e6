package app.camera.state

/** Lets the photo button be pressed again. */
object PhotoButtonEnabled : PhotoIntent()
