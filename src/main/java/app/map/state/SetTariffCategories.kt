/*
 * Plain StateAction wrapping tariff categories as HaggleVariants, with equality by reference.
 */
package app.map.state

import variants.HaggleVariants

class SetTariffCategories(val tariffCategories: HaggleVariants) : StateAction()
