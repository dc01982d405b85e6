package app.photo2

/**
 * The photo's upload failed; it can be retried or removed.
 */
data object RemoteError : RemoteStatus()
