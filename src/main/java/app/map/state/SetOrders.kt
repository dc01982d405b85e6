/*
 * Plain StateAction carrying an Int count alongside the orders as HaggleVariants.
 */
package app.map.state

import variants.HaggleVariants

class SetOrders(val count: Int, val orders: HaggleVariants) : StateAction()
