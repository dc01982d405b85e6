/*
 * Internal StateBase subclass holding a single tariff id string.
 */
package app.order.intent

internal class TariffSelectRequest(
    val tariffId: String
) : StateBase()
