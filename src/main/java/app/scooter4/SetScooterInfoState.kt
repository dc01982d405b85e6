/*
 * Scooter action that sets the info overlay state; two actions are equal and hash alike when their
 * overlay states are equal.
 */
package app.scooter4

import app.scooter.state2.ScooterAction
import app.map.marker.MapOverlayTag

class SetScooterInfoState(val state: MapOverlayTag) : ScooterAction() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetScooterInfoState) return false

    if (state != other.state) return false

    return true
  }

  override fun hashCode(): Int {
    return state.hashCode()
  }

  override fun toString(): String {
    return "SetScooterInfoState(state=$state)"
  }
}
