/*
 * Pairs an optional details text with its optional map position.
 */
package app.address3

data class DetailsInfo(
    val details: String?,
    val position: GeoPoint?
)
