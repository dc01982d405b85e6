/*
 * Extends Price with estimate extras: cost type, a demand flag, bonus-adjusted amounts and haggle
 * data, overriding the five base fields as constructor properties.
 */
package app.model3

/**
 * haggleVariants is star-projected, so its elements read as Any? and need casts.
 */
data class EstimatePriceSharedModel(override val amount: String, override val currencySymbol: String, override val currencyCode: String, override val digitsFraction: Int, override val moneyFormat: String, val costType: PriceMode, val highDemand: Boolean?, val amountConsBonuses: String?, val amountConsBonusesMoneyFormat: String?, val haggleVariants: ArrayList<*>?, val autoApplyDriverWithSameCost: ToggleState?, val recommendedHaggleAmount: HaggleCostSharedModel?) : Price(amount, currencySymbol, currencyCode, digitsFraction, moneyFormat) {
    /** The price a haggle starts from: the recommended haggle amount. */
    val haggleCost: HaggleCostSharedModel? get() = recommendedHaggleAmount
}
