package paymentstate

import app.state.Action
import app.state.BaseState
import paymentmodel.OrderSummary
import paymentmodel.PaymentPricing
import paymentmodel.PaymentScreen

/**
 * The order payment screen's state: the [stage] it shows, the pricing, the order's summary, then its
 * flags and values in the order the confirmation flow sets them (loading, the chosen method, the
 * error, the receipt, processing, whether paying, cash, cards and tips are allowed, whether a card
 * is being added, whether the payment was confirmed, the selected method's index, the methods).
 */
data class PaymentState(
    val stage: PaymentScreen,
    val pricing: PaymentPricing,
    val summary: OrderSummary,
    val isLoading: Boolean,
    val paymentMethod: Any?,
    val error: Any?,
    val receipt: Any?,
    val isProcessing: Boolean,
    val canPay: Boolean,
    val cashAllowed: Boolean,
    val isCardAdding: Boolean,
    val cardsAllowed: Boolean,
    val tipsShown: Boolean,
    val isConfirmed: Boolean,
    val selectedIndex: Int,
    val methods: List<Any?>,
) : BaseState()

/** The stage the payment screen shows. */
class ScreenChanged(@JvmField val screen: PaymentScreen) : Action()

/** The order's summary. */
class OrderSummaryChanged(@JvmField val summary: OrderSummary) : Action()

/** Whether the confirmation is loading. */
class LoadingChanged(@JvmField val loading: Boolean) : Action()

/** The result of the payment confirmation: the order's confirmed state. */
class PaymentUpdated(@JvmField val confirmed: Boolean) : Action()
