package app.camera.state

/** Turns the camera's flash light on when off and off when on. */
object ToggleFlashLight : PhotoIntent()
