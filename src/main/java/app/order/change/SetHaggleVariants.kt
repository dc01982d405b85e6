/*
 * Carries a new set of haggle variants as a counter action.
 */
package app.order.change

import app.haggle.HaggleVariants

data class SetHaggleVariants(
    val haggleVariants: HaggleVariants
) : CounterAction()
