package app.telrono.route

import app.ticket.AddressUiModel
import app.ticket.ExtendedAddressUiModel
import kotlin.Function3

/**
 * Click on one of the route card's address rows: hands the route click handler whether the from
 * row (kind 0) or the to row (kind 1) was tapped, with both addresses, as the carpool route form
 * does (onAddressClick(true, from, to) for its from row).
 */
internal class RouteRowClick(
    private val onRouteClick: Function3<*, *, *, *>,
    private val fromAddress: ExtendedAddressUiModel,
    private val toAddress: AddressUiModel?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onRouteClick as (Any?, Any?, Any?) -> Any?)(kind == 0, fromAddress, toAddress)
    }
}
