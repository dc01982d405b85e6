/*
 * Public result payload carrying a single tariff id string.
 */
package app.order.intent

class TariffSelection(
    val tariffId: String
) : ResultPayloadBase()
