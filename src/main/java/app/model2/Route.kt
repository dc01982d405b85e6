/*
 * Route with its points, a distance count and a time split into hour and minute strings.
 */
package app.model2

import app.haggle.HaggleVariants

data class Route(
    @JvmField val points: HaggleVariants,
    val distance: Long,
    val time: TimeUiModel
)
