package app.mobile

/**
 * A permission answer handed to the screens: what asked for it, whether it was granted, and whether
 * the device runs Android 13 or newer (where the notification permission exists).
 */
data class SubmitResult(
    val request: Any?,
    val granted: Boolean,
    val isTiramisuOrNewer: Boolean,
)
