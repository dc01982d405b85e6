/*
 * Order processing cost: haggle type, formatted amounts with and without bonuses, and optional
 * allowance and haggle variant lists.
 */
package app.model2

import kotlinx.collections.immutable.ImmutableList

data class OrderProcessingCost(
    val costType: HagglePriceType?,
    val moneyFormat: String,
    val amount: String,
    val allowanceVariants: ImmutableList<Any?>?,
    val haggleVariants: ImmutableList<Any?>?,
    val amountConsBonuses: String?,
    val amountConsBonusesMoneyFormat: String?
)
