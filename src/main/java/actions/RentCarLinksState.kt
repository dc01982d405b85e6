/*
 * Screen state holding two car-rental links, either of which may be null.
 */
package actions

import app.state.BaseState

data class RentCarLinksState(
    @JvmField val rentCarLink: String?,
    val rentCarForTaxiLink: String?,
) : BaseState() {
    /**
     * Prints under the label State rather than the class name.
     */
    override fun toString(): String =
        "State(rentCarLink=$rentCarLink, rentCarForTaxiLink=$rentCarForTaxiLink)"
}
