/*
 * Extends Price for a past trip with a breakdown, VAT and bonus amounts.
 */
package app.model3

/**
 * Beyond the base fields, details and the without-bonuses amount and its format are required; the
 * rest may be null.
 */
data class HistoryPriceSharedModel(override val amount: String, override val currencySymbol: String, override val currencyCode: String, override val digitsFraction: Int, override val moneyFormat: String, val details: ArrayList<*>, val pricePerTrip: String?, val amountWithVat: String?, val amountWithVatMoneyFormat: String?, val amountWithoutBonuses: String, val amountWithoutBonusesMoneyFormat: String, val amountUsedBonuses: String?, val amountUsedBonusesMoneyFormat: String?) : Price(amount, currencySymbol, currencyCode, digitsFraction, moneyFormat)
