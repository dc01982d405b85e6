package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class PaymentMethod(
  public val kind: String,
  public val name: String?,
) {
  /**
   * Equal only when kind and name match. Two methods of the same kind with null names are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentMethod) return false

    if (kind != other.kind) return false
    if (name != other.name) return false

    return true
  }

  /**
   * A null name leaves the hash at 31 * kind.hashCode().
   */
  public override fun hashCode(): Int {
    var result = kind.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "PaymentMethod(" + "kind=$kind, " + "name=$name" + ")"

  public companion object
}
