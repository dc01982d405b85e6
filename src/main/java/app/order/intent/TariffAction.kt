package app.order.intent

/**
 * Base of the Tariff actions the order screen dispatches.
 */
abstract class TariffAction
