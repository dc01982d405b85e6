package app.currency

/** The currency lookup under the name the wallet and the trip rating use. */
typealias CurrencyLookup = app.money.CurrencyLookup
