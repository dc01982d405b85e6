package app.photo2

/**
 * The photo is on the server and nothing is pending for it.
 */
data object RemoteIdle : RemoteStatus()
