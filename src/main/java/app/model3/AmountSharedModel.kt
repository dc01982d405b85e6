/*
 * Open data holder pairing an amount string and currency with optional lower and upper Long
 * bounds.
 */
package app.model3

import app.money.CurrencyUnit as CurrencyModel

open class AmountSharedModel(
    open val id: Long,
    open val minValue: Long?,
    open val maxValue: Long?,
    open val amount: String,
    open val currency: CurrencyModel,
    open val floorValue: Long?,
    open val ceilValue: Long?
)
