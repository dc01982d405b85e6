/*
 * Carries a currency's code, its symbol and its count of fraction digits, with value equality over
 * all three fields.
 */
package app.ticket

class CurrencyInfoUiModel(
    val code: String,
    val symbol: String,
    val digitsFraction: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyInfoUiModel) return false
        if (code != other.code) return false
        if (symbol != other.symbol) return false
        return digitsFraction == other.digitsFraction
    }

    override fun hashCode(): Int {
        // Same 31-multiplier fold as the other models: a code hash h gives (h * 31 + symbol hash)
        // * 31 + digitsFraction.
        var result: Int = code.hashCode()
        result = result * 31 + (symbol.hashCode())
        result = result * 31 + (digitsFraction.hashCode())
        return result
    }

    override fun toString(): String =
        "CurrencyInfoUiModel(" +
                "code=$code, " +
                "symbol=$symbol, " +
                "digitsFraction=$digitsFraction" +
                ")"
}
