/*
 * Immutable order-change state: whether changes and price moves are allowed, whether a change is
 * in progress, the haggle variants with the selected index, the route, the current cost, the
 * auto-apply driver and the class type.
 */
package app.order.change

import app.contracts.AutoApplyDriver
import app.contracts.ClassType
import app.haggle.HaggleVariants
import ride.model.Cost
import app.state.BaseState

data class State(

    val changeEnabled: Boolean,

    val canReducePrice: Boolean,
    val canIncreasePrice: Boolean,
    val isChangeInProgress: Boolean,

    val haggleVariants: HaggleVariants,
    val selectedHaggleVariantIndex: Int,

    val departureAddress: String,
    val destinationAddress: String?,

    val currentCost: Cost?,
    val autoApplyDriverWithSameCost: AutoApplyDriver?,

    // комментарий к заказу
    val orderComment: String,
    val classType: ClassType?

) : BaseState()
