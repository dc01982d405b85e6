package camera

/** State of the camera's capture button: [isEnabled] while a picture can be taken. */
data class CaptureState(val isEnabled: Boolean)
