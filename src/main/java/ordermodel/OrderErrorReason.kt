package ordermodel

import app.model3.ErrorCode

/** Why loading an order failed, under the names the order screen checks its failures by. */
object OrderErrorReason {
    /** The order could not be loaded for want of a connection. */
    val NO_INTERNET = ErrorCode.CONNECTION_LOST
}
