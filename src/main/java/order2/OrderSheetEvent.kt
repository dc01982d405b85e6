package order2

/**
 * Event from the order sheet (chat and route clicks, haggle price, tips, sheet state).
 */
abstract class OrderSheetEvent
