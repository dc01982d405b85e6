/*
 * Immutable value pairing a picked card's pan, type and id with members.
 */
package app.payment.model

import app.contracts.CardType
import java.util.ArrayList

data class ZalveTix(
    val pickedCardPan: String,
    val cardType: CardType,
    val pickedCardId: String,
    val members: ArrayList<*>,
)
