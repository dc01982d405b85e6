package app.camera.status

/** What the camera screen's last photo intent did; the photo list scrolls on [PhotoAdded]. */
sealed interface CameraStatus

/** The last intent left the photo list as it was. */
data object PhotosUnchanged : CameraStatus

/** The last intent added photos: the list scrolls past the last one. */
data object PhotoAdded : CameraStatus
