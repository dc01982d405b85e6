/*
 * Immutable order screen state extending BaseState; a change is made by copying it with new field
 * values. Nullable fields may be absent, while paymentType, activeOrdersAmount and
 * isNeededAppReview are always set.
 */
package order.state

import base.BaseState
import app.ui4.PaymentType
import orders.OrderRating
import order.PresetComment as Comment

data class State(
    val departureAddress: String?,
    val destinationAddress: String?,
    val totalCost: String?,
    val amountConsBonuses: String?,
    val paymentType: PaymentType,
    val activeOrdersAmount: Int,
    val orderRating: OrderRating?,
    val filteredComments: List<Comment>?,
    val title: String?,
    val selectedCommentsIds: List<String?>?,
    val isNeededAppReview: Boolean,
    val moneyTransferPhone: String?
) : BaseState()
