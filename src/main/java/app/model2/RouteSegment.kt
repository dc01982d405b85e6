package app.model2

/**
 * A change of the bonuses balance as the map state holds it: every change kind (accept, minus,
 * plus) maps to this one value, so only its presence is told.
 */
class RouteSegment
