package app.hint

/**
 * What the order button offers: its text follows the strategy (order, offer a price, order without
 * some wishes, limit reached).
 */
interface HintStrategy
