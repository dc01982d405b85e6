/*
 * Back event carrying only an order id as a string.
 */
package app.events3

class OrderIdEvent(val orderId: String): BackEvent
