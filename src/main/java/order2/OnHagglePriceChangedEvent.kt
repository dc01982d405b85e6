/*
 * Order sheet event carrying one HaggleVariant. Equality and hash depend only on that value, so
 * two events with equal variants count as the same event.
 */
package order2

import haggle.HaggleVariant

internal class OnHagglePriceChangedEvent(val haggleCost: HaggleVariant) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnHagglePriceChangedEvent) return false

        if (haggleCost != other.haggleCost) return false

        return true
    }

    override fun hashCode(): Int {
        return haggleCost.hashCode()
    }

    override fun toString(): String {
        return "OnHagglePriceChanged(haggleCost=$haggleCost)"
    }
}
