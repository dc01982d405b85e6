/*
 * Plain StateAction wrapping tariffs as HaggleVariants; distinct instances never compare equal.
 */
package app.map.state

import variants.HaggleVariants

class SetTariffs(val tariffs: HaggleVariants) : StateAction()
