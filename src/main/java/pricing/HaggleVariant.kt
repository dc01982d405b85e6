package pricing

/**
 * One price the passenger may offer while haggling: the amount as shown, its raw value, and how to
 * format it (currency, fraction digits, money format).
 */
data class HaggleVariant(
    val digitsFraction: Int,
    val haggleRaw: Long,
    val amount: String,
    val currencySymbol: String,
    val currencyCode: String,
    val moneyFormat: String,
) {
    /** The price as the passenger types it: the amount shown. */
    val cost: String get() = amount

    /** What tells the variants apart: the raw value. */
    val id: Long get() = haggleRaw
}
