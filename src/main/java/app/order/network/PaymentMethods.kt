/*
 * Serializable entry for one payment option: a required kind, an optional id and name, and chosen
 * and failed flags. Value equality covers all five fields, so the same option with chosen flipped
 * counts as a different value.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class PaymentMethods(
  public val kind: String,
  public val id: String?,
  public val name: String?,
  public val chosen: Boolean,
  public val failed: Boolean,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentMethods) return false

    if (kind != other.kind) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (chosen != other.chosen) return false
    if (failed != other.failed) return false

    return true
  }

  /**
   * Each Boolean hashes through Boolean.hashCode, which gives 1231 for true and 1237 for false on
   * the JVM; a null id or name adds 0.
   */
  public override fun hashCode(): Int {
    var result = kind.hashCode()
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + chosen.hashCode()
    result = 31 * result + failed.hashCode()
    return result
  }

  public override fun toString(): String = "PaymentMethods(" + "kind=$kind, " + "id=$id, " +
      "name=$name, " + "chosen=$chosen, " + "failed=$failed" + ")"

  public companion object
}
