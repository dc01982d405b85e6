package zt

import app.money.CurrencyLookup
import app.money.CurrencyUnit

/** The currency lookup under the name the order repository uses. */
object CurrencyUnits {
    fun fromCode(code: String): CurrencyUnit = CurrencyLookup.find(code)
}
