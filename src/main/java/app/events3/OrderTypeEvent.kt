/*
 * Back event pairing an order id with its type, DefaultOrderType when omitted.
 */
package app.events3

import app.contracts.DefaultOrderType
import app.contracts.OrderType

class OrderTypeEvent(val orderId: String, val orderType: OrderType = DefaultOrderType) : BackEvent
