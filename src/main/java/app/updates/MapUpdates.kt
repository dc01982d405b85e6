package app.updates

/**
 * What the map redraws after a forecast step: the whole [segment] (the car, or the points left of
 * the route), in the order the step's [direction] names (1 the route's segments, 2 the way to the
 * pickup, 3 the trip).
 */
data class FullUpdate(val direction: Int, val segment: Any?)

/** Only the part of the route still ahead ([segment]), with what follows it ([next]: the flag, or the segments). */
data class PartialUpdate(val direction: Int, val segment: List<Any?>, val next: Any?)
