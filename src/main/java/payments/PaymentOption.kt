package payments

import app.contracts.CardType

/** A row of the payment picker: one way to pay, whether it is the picked one, and its label. */
data class PaymentOption(
    val id: String,
    val method: PaymentMethod,
    val isSelected: Boolean = false,
    val label: String? = null,
)

/** How a picker row pays, or which account entry point it opens. */
sealed class PaymentMethod

data object CashPayment : PaymentMethod()

/** A linked bank card; its brand picks the icon. */
data class CardPayment(val brand: CardType) : PaymentMethod()

/** The entry point to the family account. */
data object ZalveTixPayment : PaymentMethod()

/** The entry point to linking a new card. */
data object AddCardPayment : PaymentMethod()

/** Paying from a family account the user is a member of. */
data object FamilyMemberPayment : PaymentMethod()

/** Paying from a corporate account; disabled when the account cannot pay now. */
data class CorporateAccountPayment(val isEnabled: Boolean) : PaymentMethod()

/** The entry point to connecting a business account. */
data object BusinessAccountPayment : PaymentMethod()
