package haggle

/**
 * One price the passenger can offer instead of the estimate: the shown amount and currency, and
 * haggleValue, the raw value sent back to the server.
 */
data class HaggleVariant(
    val digitsFraction: Int,
    val haggleValue: Long,
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val moneyFormat: String
) {
    /** The offer as the haggle stepper shows it: the amount, with the currency symbol as its hint. */
    val label: String get() = amount
    val hint: String get() = currencySymbol

    /** The amount with its currency, as the recommended and minimum cost hints quote it. */
    val cost: String get() = "$amount $currencySymbol"
}
