/*
 * Holds a currency's code, symbol and digitsFraction, with value equality over all three fields.
 */
package app.model3

class CurrencyInfoSharedModel(val code: String, val symbol: String, val digitsFraction: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyInfoSharedModel) return false
        if (code != other.code) return false
        if (symbol != other.symbol) return false
        if (digitsFraction != other.digitsFraction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + symbol.hashCode()
        // digitsFraction is an Int and is added as is, since an Int's hash is the number itself.
        result = 31 * result + digitsFraction
        return result
    }

    override fun toString(): String {
        return "CurrencyInfoSharedModel(code=$code, symbol=$symbol, digitsFraction=$digitsFraction)"
    }
}
