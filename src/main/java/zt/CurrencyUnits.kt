package zt

import app.money.CurrencyLookup
import app.money.CurrencyUnit

/** The currency lookup under the name the order repository uses. */
object CurrencyUnits {
    fun fromCode(code: String): CurrencyUnit = CurrencyLookup.find(code)
}

/** The currency of an ISO code, the name the ticket price mappers use. */
fun currencyOf(code: String): CurrencyUnit = CurrencyLookup.find(code)
