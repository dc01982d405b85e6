package app.order.intent

import app.order.cost.AllowanceCost

/** What the order screen asks its store to do. */
interface OrderEvent

object OrderSheetOpen : OrderEvent

object OrderSheetCreate : OrderEvent

object OrderSheetClose : OrderEvent

object OrderCancel : OrderEvent

object OrderChat : OrderEvent

object OrderShare : OrderEvent

object OrderRateSheet : OrderEvent

/** A haggle [cost] offered for the order. */
data class OrderHaggle(val cost: HaggleCost) : OrderEvent

object OrderDetailsOpen : OrderEvent

object OrderRefresh : OrderEvent

/** Leave the order [id] with no comments. */
data class OrderBack(val id: String) : OrderEvent

/** The order [id]'s [comment]. */
data class OrderComments(val id: String, val comment: String) : OrderEvent

object OrderPreview : OrderEvent

data class OrderSetValue(val value: Long) : OrderEvent

data class OrderSetRating(val value: Int) : OrderEvent

/** Open the tips. */
object OrderNone : OrderEvent

/** The allowance [cost] chosen; null for the default. */
data class OrderCost(val cost: AllowanceCost?) : OrderEvent

/** The sheet's [state] changed. */
data class OrderSheetState(val state: Int) : OrderEvent

/** Share [text]. */
data class OrderTap(val text: String) : OrderEvent

/** State change: the sheet's [state]. */
data class SetSheetState(val state: Int)

/** A haggle price offer: its place in the list, value and labels. */
data class HaggleCost(
    val position: Int,
    val value: Long,
    val id: String,
    val name: String,
    val description: String,
    val label: String,
)
