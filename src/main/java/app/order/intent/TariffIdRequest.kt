/*
 * Internal tariff action carrying one tariff id string as its payload.
 */
package app.order.intent

internal class TariffIdRequest(
    val tariffId: String
) : TariffAction()
