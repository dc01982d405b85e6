package app.orderui

import app.contracts.CardType
import app.model3.PresetComment
import app.ratingui.RateUiModel

/** How an order's receipt was paid, as the receipt shows it. */
sealed interface PaymentMethodUi

/** Nothing was to be paid. */
data object NotNeededPayment : PaymentMethodUi

/** Paid by the card [name] of the [brand] (null when the brand is unknown to the receipt). */
data class CardPayment(val name: String?, val brand: CardType?) : PaymentMethodUi

/** Paid in cash; [name] is the method's name, empty when it has none. */
data class CashPayment(val name: String) : PaymentMethodUi

/** Paid through the cashier integration. */
data object CashierIntegrationPayment : PaymentMethodUi

/** An order's receipt: its id, route ("A ➔ B"), total and discount, how it was paid and the code to confirm a transfer with. */
data class ReceiptUiModel(
    val receiptId: String,
    val route: String?,
    val costAmountFormat: String?,
    val discountFormat: String?,
    val paymentMethodResource: PaymentMethodUi,
    val toConfirmationCode: String?,
)

/** The preset comments offered for one rate, under their title. */
data class RatePresetGroup(
    val rate: Int,
    val title: String,
    val presets: List<PresetComment>,
)

/** An order's rating as the order screen shows it: the rate shown, the rate given, the presets per rate and the tariff's icon. */
data class OrderRatingUiModel(
    val displayedRate: RateUiModel?,
    val rate: RateUiModel?,
    val ratePresetComments: List<RatePresetGroup>,
    val tariffIcon: Any?,
)
