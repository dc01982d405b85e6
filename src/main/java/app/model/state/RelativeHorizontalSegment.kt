package app.model.state

/**
 * Base of the Prinono mode states and results.
 */
abstract class RelativeHorizontalSegment
