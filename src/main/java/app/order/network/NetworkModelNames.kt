package app.order.network

// The order models stand once; the names the order serializers and requests use for them point here.

/** The payment method of a new order and of an order request. */
typealias PaymentMethod2 = PaymentMethod

/** The payment method a create-order request sends (kind and id). */
typealias PaymentMethodNetworkModel = PaymentMethod

/** The client waiting time of a new order. */
typealias ClientWaitingInfo2 = ClientWaitingInfo

/** The client waiting time as the new order serializer names it. */
typealias NewOrderClientWaitingInfo = ClientWaitingInfo

/** An option of a new order or an order request. */
typealias NewOrderOption = Option

/** The tariff of a new order. */
typealias Tariff2 = Tariff

/** The assignee as the new order serializer names it. */
typealias Assignee = AssigneeNetworkModel
