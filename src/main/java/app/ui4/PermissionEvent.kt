package app.ui4

/** What the camera screen's permission handling is told: the system's answer, or a request from the screen. */
sealed interface PermissionEvent

/** The system granted the camera permission. */
data object PermissionGranted : PermissionEvent

/** The system denied the camera permission. */
data object PermissionDenied : PermissionEvent

/** The screen asks for the camera. */
data object CameraRequested : PermissionEvent

/** The screen asks for the discount entry. */
data object DiscountRequested : PermissionEvent

/** Handed on when the camera may be opened (the permission is held). */
data object CameraGranted
