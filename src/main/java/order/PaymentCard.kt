package order

import app.contracts.CardType
import app.ui4.PaymentMethod

/** An order paid by bank card of the brand [type] (null: the order names no brand). */
data class PaymentCard(val type: CardType?) : PaymentMethod()

/** An order paid some other way than cash, card or a contractor (the family account). */
data object OtherPayment : PaymentMethod()
