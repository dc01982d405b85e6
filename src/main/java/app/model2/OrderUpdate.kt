package app.model2

/**
 * The order's pickup was moved to the location the screen applied (ApplyRideStatusTask): the
 * order is updated, its tariffs estimated again for the new route.
 */
object OrderUpdate
