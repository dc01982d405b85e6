/*
 * Pairs the chosen map provider with an optional token, null by default.
 */
package map

data class MapModel(
    val mapType: MapProvider,
    val token: String? = null
)
