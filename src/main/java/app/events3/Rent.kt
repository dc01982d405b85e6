/*
 * Event describing a rental: the rented scooter, the rent id and its payment state. Equality
 * compares all three fields, and hashCode folds them in the same order with factor 31, so equal
 * rents always hash alike.
 */
package app.events3

import app.model5.PaymentState
import app.model5.ScooterSharedModel

class Rent(val rentedScooter: ScooterSharedModel, val rentId: String, val status: PaymentState): EventMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rent) return false
        if (rentedScooter != other.rentedScooter) return false
        if (rentId != other.rentId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rentedScooter.hashCode()
        result = 31 * result + rentId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rent(rentedScooter=$rentedScooter, rentId=$rentId, status=$status)"
    }
}
