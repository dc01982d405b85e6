/*
 * Order sheet action carrying the Cost to display for a haggle. OrderState keeps that field as
 * nullable, but this action's Cost is non-null, so the action cannot carry a null.
 */
package order2

import ride.model.Cost

internal class SetDisplayedHaggleOrderCostAction(val displayedHaggleOrderCost: Cost) :
    OrderSheetAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetDisplayedHaggleOrderCostAction) return false

        // Equality is decided by Cost's own equals, so two distinct Cost objects with equal
        // contents still match.
        if (displayedHaggleOrderCost != other.displayedHaggleOrderCost) return false

        return true
    }

    override fun hashCode(): Int {
        return displayedHaggleOrderCost.hashCode()
    }

    override fun toString(): String {
        return "SetDisplayedHaggleOrderCost(displayedHaggleOrderCost=$displayedHaggleOrderCost)"
    }
}
