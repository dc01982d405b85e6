/*
 * Scooter action carrying a new tariff marker state, compared, hashed and printed by that state
 * alone.
 */
package app.scooter4

import app.scooter.state2.ScooterAction
import app.map.marker.MapMarkerTag

class SetTariffState(val state: MapMarkerTag) : ScooterAction()
{
  override fun equals(other: Any?): Boolean
  {
    if(this === other)
    {
      return true
    }
    if(other !is SetTariffState)
    {
      return false
    }

    if(state != other.state)
    {
      return false
    }

    return true
  }

  override fun hashCode(): Int = state.hashCode()

  override fun toString(): String = "SetTariffState(state=$state)"
}
