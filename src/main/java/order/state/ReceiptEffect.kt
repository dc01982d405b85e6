/*
 * Wraps receipt order info in an OrderEffect so it can be emitted as an effect.
 */
package order.state

import orders.ReceiptOrderInfo

class ReceiptEffect(val receiptOrderInfo: ReceiptOrderInfo) : OrderEffect()
