/*
 * Scooter action that selects a scooter with its tariffs; equality, hash and text all derive from
 * that single scooter value.
 */
package app.scooter4

import app.scooter.state2.ScooterAction
import app.map.marker.ScooterWithTariffs

class SetSelectedScooter(val scooter: ScooterWithTariffs) : ScooterAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectedScooter) return false

        if (scooter != other.scooter) return false

        return true
    }

    override fun hashCode(): Int {
        return scooter.hashCode()
    }

    override fun toString(): String {
        return "SetSelectedScooter(scooter=$scooter)"
    }
}
