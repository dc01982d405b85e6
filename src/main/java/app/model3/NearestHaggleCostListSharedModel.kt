/*
 * Maps string keys to haggle costs and stamps each instance with its UTC creation time in epoch
 * milliseconds.
 */
package app.model3

import timeutil.KotlinInstant
import java.time.Clock

class NearestHaggleCostListSharedModel(val map: Map<String, HaggleCostSharedModel>) {
  val timestamp = KotlinInstant(Clock.systemUTC().instant()).epochMillis
  /**
   * Equality includes timestamp, so equal maps built in different milliseconds compare unequal.
   */
  override fun equals(other: Any?): Boolean = this === other || other is NearestHaggleCostListSharedModel && this.map == other.map && this.timestamp == other.timestamp
  override fun hashCode(): Int = 31 * this.map.hashCode() + this.timestamp.hashCode()
  override fun toString(): String = "NearestHaggleCostListSharedModel(map=${this.map}, timestamp=${this.timestamp})"
}
