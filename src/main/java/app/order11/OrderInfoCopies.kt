@file:JvmName("OrderInfoCopies")

package app.order11

import app.model3.OrderInfoSharedModel

/** The order with [comment] as its comment, for Java callers (the data class's copy takes named defaults). */
fun withComment(order: OrderInfoSharedModel, comment: String): OrderInfoSharedModel = order.copy(comment = comment)
