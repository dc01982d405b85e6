/*
 * Serializable order cost: an amount in currencyCode, a costType string, optional haggle and
 * allowance variant lists, an optional bonus amount and an optional auto-apply value. A secondary
 * constructor builds the haggle case from only currency, amount and auto-apply, and equals,
 * hashCode and toString cover all eight properties.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class Cost(
  public val amount: Long,
  public val costType: String,
  public val currencyCode: String,
  public val haggleVariants: List<Long>?,
  public val allowance: Long?,
  public val allowanceVariants: List<Long>?,
  public val amountConsBonuses: Long?,
  public val autoApplyDriverWithSameCost: String?,
) {
  /**
   * Fixes costType to "haggle" and sets the two variant lists, allowance and amountConsBonuses to
   * null. Currency comes first here and amount first in the primary constructor, so Cost("KZT",
   * 500, null) resolves to this constructor and equals the primary-built Cost(500, "haggle",
   * "KZT", null, null, null, null, null).
   */
  public constructor(
    currencyCode: String,
    amount: Long,
    autoApplyDriverWithSameCost: String?,
  ) : this(
    amount = amount,
    costType = "haggle",
    currencyCode = currencyCode,
    haggleVariants = null,
    allowance = null,
    allowanceVariants = null,
    amountConsBonuses = null,
    autoApplyDriverWithSameCost = autoApplyDriverWithSameCost,
  )

  /**
   * Lists compare by position, so haggle variants [100, 200] and [200, 100] make two costs
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Cost) return false

    if (amount != other.amount) return false
    if (costType != other.costType) return false
    if (currencyCode != other.currencyCode) return false
    if (haggleVariants != other.haggleVariants) return false
    if (allowance != other.allowance) return false
    if (allowanceVariants != other.allowanceVariants) return false
    if (amountConsBonuses != other.amountConsBonuses) return false
    if (autoApplyDriverWithSameCost != other.autoApplyDriverWithSameCost) return false

    return true
  }

  /**
   * The fold starts from amount and goes through the fields in declaration order; each null
   * optional adds 0.
   */
  public override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + costType.hashCode()
    result = 31 * result + currencyCode.hashCode()
    result = 31 * result + (haggleVariants?.hashCode() ?: 0)
    result = 31 * result + (allowance?.hashCode() ?: 0)
    result = 31 * result + (allowanceVariants?.hashCode() ?: 0)
    result = 31 * result + (amountConsBonuses?.hashCode() ?: 0)
    result = 31 * result + (autoApplyDriverWithSameCost?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "Cost(" + "amount=$amount, " + "costType=$costType, " +
      "currencyCode=$currencyCode, " + "haggleVariants=$haggleVariants, " +
      "allowance=$allowance, " + "allowanceVariants=$allowanceVariants, " +
      "amountConsBonuses=$amountConsBonuses, " +
      "autoApplyDriverWithSameCost=$autoApplyDriverWithSameCost" + ")"

  /**
   * An empty companion still gives call sites Cost.serializer() from the serialization plugin.
   */
  public companion object
}
