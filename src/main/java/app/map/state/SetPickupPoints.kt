/*
 * Plain StateAction class wrapping the pickup points as HaggleVariants.
 */
package app.map.state

import variants.HaggleVariants

class SetPickupPoints(val pickupPoints: HaggleVariants) : StateAction()
