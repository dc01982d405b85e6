package app.order.intent

/**
 * Derives from PayloadBase rather than ResultPayloadBase, unlike most order requests.
 */
internal class OrderCommandBase(
    val orderId: String
) : PayloadBase()
