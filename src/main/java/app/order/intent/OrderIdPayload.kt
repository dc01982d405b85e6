/*
 * Internal result payload whose only field is an order id string.
 */
package app.order.intent

internal class OrderIdPayload(val orderId: String) : ResultPayloadBase()
