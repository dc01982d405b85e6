/*
 * Holds a Long cost, a currency code and a nullable Long time, encoded by
 * TariffSubmissionCostSerializer, which requires all three keys.
 */
package app.tariff.models

import kotlinx.serialization.Serializable

@Serializable(with = TariffSubmissionCostSerializer::class)
data class TariffSubmissionCost(
    val cost: Long,
    val currencyCode: String,
    val time: Long?
) {
  // Printed under the model's serial short name
  override fun toString(): String = "SubmissionCost(cost=$cost, currencyCode=$currencyCode, time=$time)"
}
