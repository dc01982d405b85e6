package app.settings.flow

import app.dispatch.LinkOpen
import app.model3.PaymentMethodSharedModel
import app.prinono.interactor.PrinonoDraft
import app.ui.sync.SyncScreen

/**
 * One-argument callbacks grouped by [kind]: 16 hands the payment method picked on the payments
 * screen to the card screen as the card opened, 22 and 23 set the baggage and the count of the
 * carpool draft, 25 hands the picked date on to the date callback it wraps.
 */
class SettingsFlowFn(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> (target as SyncScreen).performIntent(LinkOpen((value as PaymentMethodSharedModel?)?.id))
            22 -> (value as PrinonoDraft).baggage = target
            23 -> (value as PrinonoDraft).count = target as Int
            25 -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Unit).invoke(value)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
