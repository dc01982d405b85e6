package app.common

import app.order.network.OrderSharedModel

/** A change of the order draft: the draft in, the changed draft out. */
typealias OrderTransform = (OrderSharedModel) -> OrderSharedModel
