package app.order.intent

/**
 * The orders read at start-up, as a result payload: the answer just received and, where one was
 * kept, the orders info cached before it.
 */
data class SuccessfulGetOrdersLocal(
    val response: OrdersInfoWithETag,
    val cachedOrdersInfo: OrdersInfoWithETag?,
) : ResultPayloadBase()
