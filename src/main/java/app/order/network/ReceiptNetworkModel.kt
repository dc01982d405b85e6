/*
 * Serializable receipt for an order: submission and state strings, optional route entries,
 * currency, a total and optional spent bonuses, the PaymentMethod used and an optional transfer
 * phone. Equality and hashing cover all eight properties in declaration order. The companion
 * exposes the generated serializer's child serializers through a function.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class ReceiptNetworkModel(
  public val submission: String,
  public val route: List<String>?,
  public val currency: String,
  public val spentBonuses: Long?,
  public val total: Long,
  public val paymentMethod: PaymentMethod,
  public val state: String,
  public val transferPhone: String?,
) {
  /**
   * paymentMethod is compared with PaymentMethod's own equals. The route list is compared by
   * order, and a null route does not equal an empty one.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReceiptNetworkModel) return false

    if (submission != other.submission) return false
    if (route != other.route) return false
    if (currency != other.currency) return false
    if (spentBonuses != other.spentBonuses) return false
    if (total != other.total) return false
    if (paymentMethod != other.paymentMethod) return false
    if (state != other.state) return false
    if (transferPhone != other.transferPhone) return false

    return true
  }

  /**
   * A 31-multiplier fold over the fields in declaration order. total and spentBonuses are Long
   * values, hashed with Long.hashCode, which XORs the high and low 32 bits.
   */
  public override fun hashCode(): Int {
    var result = submission.hashCode()
    result = 31 * result + (route?.hashCode() ?: 0)
    result = 31 * result + currency.hashCode()
    result = 31 * result + (spentBonuses?.hashCode() ?: 0)
    result = 31 * result + total.hashCode()
    result = 31 * result + paymentMethod.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + (transferPhone?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ReceiptNetworkModel(" + "submission=$submission, " + "route=$route, " + "currency=$currency, " +
          "spentBonuses=$spentBonuses, " + "total=$total, " + "paymentMethod=$paymentMethod, " +
          "state=$state, " + "transferPhone=$transferPhone" + ")"

  /**
   * childSerializers() casts the serializer generated for this class to GeneratedSerializer and
   * returns its per-element serializers, indexed from 0 for submission to 7 for transferPhone; it
   * builds the array again on every call.
   */
  public companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun childSerializers(): Array<kotlinx.serialization.KSerializer<Any>> =
            (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }}
