package app.currency

import java.util.Currency

/**
 * Currency facts by ISO 4217 code, as the repositories format amounts sent in minor units: whether
 * the code is a known currency, and how many fraction digits its minor unit has. Hands on to
 * java.util.Currency; an unknown code gives an invalid entry with no fraction digits.
 */
object CurrencyLookup {
    fun forCode(code: String): CurrencyDetails {
        val currency = runCatching { Currency.getInstance(code) }.getOrNull()
        return CurrencyDetails(CurrencyCode(code, currency != null), currency?.defaultFractionDigits?.coerceAtLeast(0) ?: 0)
    }
}

/** A currency code and whether it names a known currency. */
class CurrencyCode(val code: String, private val known: Boolean) {
    fun isValid(): Boolean = known
}

/** The currency of a code and the digits of its minor unit (2 for RUB and KZT). */
class CurrencyDetails(val currency: CurrencyCode, val fractionDigits: Int)
