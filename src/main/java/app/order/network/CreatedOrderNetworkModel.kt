/*
 * Serializable wrapper around the id of a newly created order. Equality, hashing and the text form
 * all come from that one id string, so two instances with the same id are interchangeable.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class CreatedOrderNetworkModel(
  public val id: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatedOrderNetworkModel) return false

    if (id != other.id) return false

    return true
  }

  public override fun hashCode(): Int = id.hashCode()

  public override fun toString(): String = "CreatedOrderNetworkModel(" + "id=$id" + ")"

  public companion object
}
