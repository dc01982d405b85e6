/*
 * Order cost that is itself a Price, adding allowance and haggle options, bonus-adjusted amounts
 * and a debounce delay.
 */
package app.model3

/**
 * The five overridden properties go unchanged to the Price constructor; every added field except
 * amountWithoutAllowance is nullable, so readers must handle its absence.
 */
data class OrderProcessingCostSharedModel(
    override val amount: String,
    override val currencySymbol: String,
    override val currencyCode: String,
    override val digitsFraction: Int,
    override val moneyFormat: String,
    val costType: PriceType?,
    val amountWithoutAllowance: String,
    val allowance: AllowanceCostSharedModel?,
    val allowanceVariants: List<AllowanceCostSharedModel>?,
    val haggleVariants: List<HaggleCostSharedModel>?,
    val amountConsBonuses: String?,
    val amountConsBonusesMoneyFormat: String?,
    val autoApplyDriverWithSameCost: ToggleState?,
    val amountConsBonusesInternal: String?,
    val amountConsBonusesMoneyFormatInternal: String?,
    val changeCostDebounceMillis: Long?
) : Price(amount, currencySymbol, currencyCode, digitsFraction, moneyFormat)
