package selectoffer

import app.state.Action
import app.state.BaseState

/** A driver's offer while haggling: who, in what car, at what price and how soon. */
data class DriverOffer(val id: String, val driverName: String, val car: String, val price: String, val arrivalMinutes: Int)

/** The select-offer screen: the offers drivers made. */
data class SelectOfferState(val offers: List<DriverOffer> = emptyList()) : BaseState()

/** Replaces the offers listed. */
data class SetOffers(val offers: List<DriverOffer>) : Action()

/** What the select-offer screen asks for. */
sealed interface SelectOfferIntent {
    data class Accept(val offer: DriverOffer) : SelectOfferIntent
    data class Reject(val offer: DriverOffer) : SelectOfferIntent
    data object Close : SelectOfferIntent
    /** Stop looking for a driver: cancel the order. */
    data object CancelOrder : SelectOfferIntent
}
