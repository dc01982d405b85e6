package app.location3

/**
 * The last device location the location service reported.
 */
typealias BooleanRequest = app.model3.UserLocationSharedModel
