/*
 * Card payment method with a name and card type, printed as Card(name=…, cardType=…).
 */
package app.history

import app.contracts.CardType
import app.ui4.PaymentMethod

data class CardPayment(val name: String, val cardType: CardType) : PaymentMethod() {
    override fun toString() = "Card(name=$name, cardType=$cardType)"
}
