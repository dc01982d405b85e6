/*
 * Internal tariff action carrying a list of tariff ids with untyped elements.
 */
package app.order.intent

internal class TariffIdsRequest(
    val tariffIds: List<Any>
) : TariffAction()
