/*
 * HaggleAction carrying one HaggleVariant, held as the nearest variant.
 */
package app.haggle.state

import pricing.HaggleVariant

data class SetNearestHaggleVariant(
    val nearestHaggleVariant: HaggleVariant
) : HaggleAction()
