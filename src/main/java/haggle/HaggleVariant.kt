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
)
