package app.order.state

import app.state.BaseState
import order.OrderRatingInfo
import order.PresetComment

/** The finished order's screen: its receipt, the rating the passenger gives and the review prompt. */
data class OrderState(
    val departureAddress: String?,
    val destinationAddress: String?,
    val totalCost: String?,
    val amountConsBonuses: String?,
    val paymentType: Any?,
    val activeOrdersAmount: Int,
    val orderRatingInfo: OrderRatingInfo?,
    val filteredComments: List<PresetComment>?,
    val title: String?,
    val ratingSelectedIds: List<String>?,
    val isNeededAppReview: Boolean,
    val orderComment: String?,
) : BaseState()
