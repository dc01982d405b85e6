/*
 * Carries a list of addresses, with untyped elements, as a result payload.
 */
package app.order.intent

class AddressListUpdate(
    val addresses: List<Any>
) : ResultPayloadBase()
