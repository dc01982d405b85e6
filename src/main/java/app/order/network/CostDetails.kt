/*
 * Serializable cost description with the same fields as Cost plus changeCostDebounceMillis, but
 * with costType first in the property order. There is only the primary constructor and none of its
 * parameters has a default, so every field, nullable ones included, must be passed. equals and
 * hashCode cover all nine properties.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
public class CostDetails(
  public val costType: String,
  public val amount: Long,
  public val currencyCode: String,
  public val haggleVariants: List<Long>?,
  public val allowance: Long?,
  public val allowanceVariants: List<Long>?,
  public val amountConsBonuses: Long?,
  public val changeCostDebounceMillis: Long?,
  public val autoApplyDriverWithSameCost: String?,
) {
  /**
   * Two instances are equal only when all nine fields match, the debounce value included, so a
   * null debounce and a debounce of 0 differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CostDetails) return false

    if (costType != other.costType) return false
    if (amount != other.amount) return false
    if (currencyCode != other.currencyCode) return false
    if (haggleVariants != other.haggleVariants) return false
    if (allowance != other.allowance) return false
    if (allowanceVariants != other.allowanceVariants) return false
    if (amountConsBonuses != other.amountConsBonuses) return false
    if (changeCostDebounceMillis != other.changeCostDebounceMillis) return false
    if (autoApplyDriverWithSameCost != other.autoApplyDriverWithSameCost) return false

    return true
  }

  /**
   * The hash starts from costType, where Cost's starts from amount, and a CostDetails never equals
   * a Cost because of the type check above.
   */
  public override fun hashCode(): Int {
    var result = costType.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currencyCode.hashCode()
    result = 31 * result + (haggleVariants?.hashCode() ?: 0)
    result = 31 * result + (allowance?.hashCode() ?: 0)
    result = 31 * result + (allowanceVariants?.hashCode() ?: 0)
    result = 31 * result + (amountConsBonuses?.hashCode() ?: 0)
    result = 31 * result + (changeCostDebounceMillis?.hashCode() ?: 0)
    result = 31 * result + (autoApplyDriverWithSameCost?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints all nine fields in declaration order, with the debounce value and the auto-apply value
   * last.
   */
  public override fun toString(): String = "Cost(" +
      "costType=$costType, " + "amount=$amount, " + "currencyCode=$currencyCode, " +
      "haggleVariants=$haggleVariants, " + "allowance=$allowance, " +
      "allowanceVariants=$allowanceVariants, " + "amountConsBonuses=$amountConsBonuses, " +
      "changeCostDebounceMillis=$changeCostDebounceMillis, " +
      "autoApplyDriverWithSameCost=$autoApplyDriverWithSameCost" + ")"

  public companion object
}
