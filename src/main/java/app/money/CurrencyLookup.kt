package app.money

import java.util.Currency

/** An ISO 4217 currency code; valid when it names a currency the platform knows. */
class CurrencyCode(val code: String) {
    fun isValid(): Boolean = runCatching { Currency.getInstance(code) }.isSuccess

    override fun toString(): String = code
}

/**
 * A currency and the number of its minor-unit digits (2 for RUB and KZT, 0 for JPY). The mappers
 * read it under several names: [currency], [iso], [code] and [definition] are the code;
 * [digits], [fractionDigits] and [decimalPlaces] the digit count.
 */
class CurrencyUnit(val currency: CurrencyCode, val digits: Int) {
    val iso: CurrencyCode get() = currency
    val code: CurrencyCode get() = currency
    val definition: CurrencyCode get() = currency
    val fractionDigits: Int get() = digits
    val decimalPlaces: Int get() = digits

    override fun toString(): String = currency.code
}

/** Looks currencies up by their ISO code. An unknown code gives a unit whose code is not valid. */
object CurrencyLookup {
    fun find(code: String): CurrencyUnit {
        val currency = runCatching { Currency.getInstance(code) }.getOrNull()
        // Pseudo-currencies report -1 digits; they are treated as whole units.
        return CurrencyUnit(CurrencyCode(code), currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 0)
    }

    fun forCode(code: String): CurrencyUnit = find(code)
}

/** The lookup under the name the contacts screen uses. */
object CurrencyCodes {
    fun lookup(code: String): CurrencyUnit = CurrencyLookup.find(code)
}

fun currencyOf(code: String): CurrencyUnit = CurrencyLookup.find(code)

/** Groups the digits of an integer amount by threes with spaces: "-1234567" gives "-1 234 567". */
object CurrencyFormatter {
    fun formatWithSpaces(integerPart: String): String {
        val sign = if (integerPart.startsWith("-")) "-" else ""
        val digits = integerPart.removePrefix("-")
        return sign + digits.reversed().chunked(3).joinToString(" ").reversed()
    }
}
