/*
 * Serializable pair of optional integer codes, pointType and aliasType, carried by
 * AddressNetworkModel as its types. Two instances with both fields null are equal and hash to 0.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class Type2(
  public val pointType: Int?,
  public val aliasType: Int?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Type2) return false

    if (pointType != other.pointType) return false
    if (aliasType != other.aliasType) return false

    return true
  }

  /**
   * Order matters: pointType 1 with aliasType 2 hashes to 31*1+2 = 33, and the swapped pair hashes
   * to 31*2+1 = 63.
   */
  public override fun hashCode(): Int {
    var result = pointType?.hashCode() ?: 0
    result = 31 * result + (aliasType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "Type(" + "pointType=$pointType, " +
      "aliasType=$aliasType" + ")"

  public companion object
}
