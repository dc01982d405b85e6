package order2

import app.sheet3.SheetState
import ride.model.Cost
import variants.HaggleVariants
import order.OrderInfo
import order.OrderRatingInfo
import state.BaseState

/**
 * State of OrderSheet
 * @param sheetState current sheet state
 * @param orderInfo order information to display
 * @param isOrderAmountLimitReached true for the moment a user uses max available orders, false otherwise
 * @param maxAddressAmount max available address count for order
 * @param activeOrdersAmount amount of active orders
 * @param isNeededAppReview true if needed show app review, false otherwise
 * @param displayedHaggleOrderCost order price to show for haggle or null
 * @param orderRatingInfo data about rating dialog or null
 * @param ratingFilteredComments filtered comments (may be null)
 * @param ratingTitle title of rating dialog (may be null)
 * @param ratingSelectedCommentsIds selected comments
 * @param selectedTips selected tips
 * */
data class OrderState(
    val sheetState: SheetState,
    val orderInfo: OrderInfo,
    val isOrderAmountLimitReached: Boolean,
    val maxAddressAmount: Int,
    val activeOrdersAmount: Int,
    val isNeededAppReview: Boolean,
    val displayedHaggleOrderCost: Cost?,
    val orderRatingInfo: OrderRatingInfo?,
    val ratingFilteredComments: HaggleVariants?,
    val ratingTitle: String?,
    val ratingSelectedCommentsIds: HaggleVariants?,
    val selectedTips: String,
    val isChatRead: Boolean
) : BaseState() {
    /** The sheet's stage, the order's status. */
    val orderStates: OrderStages get() = OrderStages(orderInfo.state)

    /**
     * This override replaces the data class toString, so every new property must be added here by
     * hand. The label reads "State", not "OrderState". isChatRead is printed last even though the
     * KDoc above does not list it.
     */
    override fun toString(): String {
        return "State(sheetState=$sheetState, orderInfo=$orderInfo" +
            ", isOrderAmountLimitReached=$isOrderAmountLimitReached, maxAddressAmount=$maxAddressAmount" +
            ", activeOrdersAmount=$activeOrdersAmount, isNeededAppReview=$isNeededAppReview" +
            ", displayedHaggleOrderCost=$displayedHaggleOrderCost, orderRatingInfo=$orderRatingInfo" +
            ", ratingFilteredComments=$ratingFilteredComments, ratingTitle=$ratingTitle" +
            ", ratingSelectedCommentsIds=$ratingSelectedCommentsIds, selectedTips=$selectedTips" +
            ", isChatRead=$isChatRead)"
    }
}
