package ticket.handlers

import app.rennero.TripItem

/**
 * A tap on the route card's origin or destination row (lambda group: [tag] 2 and 4 are the origin
 * rows, 3 and 5 the destination rows): hands the route and which end was tapped (true for the
 * origin) to [onRouteChange].
 */
class RouteClickHandler(
    private val onRouteChange: (Any?, Any?, Any?) -> Any?,
    private val from: TripItem?,
    private val to: TripItem?,
    private val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? = onRouteChange(from, to, tag % 2 == 0)
}
