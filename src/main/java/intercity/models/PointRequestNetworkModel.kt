/*
 * Holds a single pattern string for a point request.
 */
package intercity.models

data class PointRequestNetworkModel(
    val pattern: String,
)
