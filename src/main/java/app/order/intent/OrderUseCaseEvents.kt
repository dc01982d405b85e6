package app.order.intent

import app.model3.OrderStatus

/** Reads one order afresh from the server. */
class OrderStateRequest(val orderId: String) : ResultPayloadBase()

/** An order reached a new state (a push or the socket said so). */
class OrderStatusUpdate(val orderId: String, val status: OrderStatus) : ResultPayloadBase()

/** Empties the draft order ("-1"): no addresses, tariff, options or comment chosen. */
object OrderDraftReset : ResultPayloadBase()

/** The map went back to the draft's pickup: the draft ("-1") drops its route and the price estimated for it. */
object ClearOrderIntent : ResultPayloadBase()

/** The draft ("-1") drops the tariff chosen for it. */
object ResetSelectionIntent : ResultPayloadBase()

/** Fetches the orders that changed since the stored ETag. */
object OrdersRefresh : ResultPayloadBase()

/** Fetches all the orders again, whatever the stored ETag. */
object OrdersReload : ResultPayloadBase()

/** Fetches the active orders. */
object ActiveOrdersRequest : ResultPayloadBase()

/** Stops the periodic orders update. */
object StopOrderUpdates : ResultPayloadBase()

/** Drops an order from the orders kept in memory. */
class RemoveOrderAction(val orderId: String) : ResultPayloadBase()

/** Clears the photos attached to an order. */
class ResetAttachmentAction(val orderId: String) : ResultPayloadBase()

/** Marks an order's attached photos as sent. */
class UpdateAttachmentAction(val orderId: String) : ResultPayloadBase()
