/*
 * Captures the cash price content's arguments so that Compose can run it again; the suppressed
 * visibility checks allow the call to the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pricefield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.CashPaymentContent

/** Recomposes the cash price field (kind 1: CashPaymentContent) with the arguments of its last run. */
class PriceFieldRestart(
    private val priceHint: String,
    private val price: String,
    private val currency: String,
    private val onFocused: () -> Unit,
    private val onPriceChanged: (String) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        // Sets bit 1 on the saved changed flags and passes them through updateChangedFlags,
        // ignoring the incoming flags; any kind other than 1 throws.
        1 -> CashPaymentContent(priceHint, price, currency, onFocused, onPriceChanged, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("PriceFieldRestart: no body for kind $kind")
    }
}
