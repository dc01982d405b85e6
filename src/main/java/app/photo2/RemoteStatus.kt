package app.photo2

/**
 * Upload state of a photo: uploaded (RemoteIdle), failed, or a local draft still uploading.
 */
sealed class RemoteStatus
