/*
 * Result payload pairing an order id with optional submission details.
 */
package app.order.intent

import app.model3.SubmissionDetailsSharedModel

class OrderDetailsRequest(
    val orderId: String,
    val details: SubmissionDetailsSharedModel?
) : ResultPayloadBase()
