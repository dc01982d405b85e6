/*
 * Holds a payment picker row's last arguments so Compose can rerun PaymentOptionItem when that
 * row's scope is invalidated; the file-level suppression lets it call updateChangedFlags, which
 * the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paymentrow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.PaymentOptionItem
import paymentintent.PaymentIntent
import payments.PaymentOption

/** Recomposes a payment picker row with the arguments of its last run. */
class PaymentOptionItemRestart(
    private val payment: PaymentOption,
    private val isLast: Boolean,
    private val intent: (PaymentIntent) -> Unit,
    private val isHighlighted: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored: the stored flags get their lowest bit, which Compose reads
     * as forcing recomposition, so the rerun never skips.
     */
    override fun invoke(composer: Composer, flags: Int) =
        PaymentOptionItem(payment, isLast, intent, isHighlighted, composer, updateChangedFlags(changed or 1), defaults)
}
