/*
 * Plain AppEvent carrying an order id, typed as an AppEvent rather than a StateAction or
 * ScreenEvent.
 */
package app.map.state

class ShowOrder(val orderId: String) : AppEvent()
