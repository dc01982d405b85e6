package app.location3

/**
 * What the orientation listener writes the heading to.
 */
typealias DefaultFallbackHandler = LocationHelper
