package paymentitems

import navigation.PaymentState

/** Where the payment-method screen was opened from; picks which use case it reads and writes. */
data class OrderSource(val orderId: String) : PaymentState

/** The side menu's payment methods. */
data object MenuSource : PaymentState

/** Tariff selection, before an order exists. */
data object TariffSource : PaymentState

/** A scooter rent. */
data object ScooterSource : PaymentState

/** What the method list shows: nothing loaded yet, the methods, or the restricted notice. */
sealed interface MethodsScreenState

data object InitialState : MethodsScreenState

data object ContentState : MethodsScreenState

/** Shown when the user may not pick a method (not authorized, or a card is required first). */
data object RestrictedState : MethodsScreenState

/** The kind of a row of the method list. */
sealed interface PaymentMethodType

data object Cash : PaymentMethodType

data object Card : PaymentMethodType

data object Family : PaymentMethodType

data object Contractor : PaymentMethodType

/** The row that opens the add-card form. */
data object AddCard : PaymentMethodType

data object Promo : PaymentMethodType

data object Placeholder : PaymentMethodType

/** One row of the method list. */
data class PaymentMethodItem(
    val type: PaymentMethodType,
    val id: String?,
    val title: String?,
    val isSelected: Boolean,
)

/** The bonus account as the method list shows it. */
data class BonusInfo(
    val balance: Any?,
    val limit: Any?,
    val currency: Any?,
    val expiringBalance: Any?,
    val canSpend: Any?,
    val canEarn: Any?,
)
