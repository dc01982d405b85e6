package app.estimates

/**
 * Base of the estimates sheet's flag events that are not value actions (active, empty).
 */
abstract class SmoothQuadSegment : app.action.Action()
