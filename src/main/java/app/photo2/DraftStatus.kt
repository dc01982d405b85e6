package app.photo2

/**
 * The photo is a local draft whose upload has not finished yet.
 */
data object DraftStatus : RemoteStatus()
