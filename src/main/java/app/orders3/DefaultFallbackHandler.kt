package app.orders3

/**
 * Intent of the orders list, sent through the screen's callback (opening a pushed order, ...).
 */
abstract class DefaultFallbackHandler
