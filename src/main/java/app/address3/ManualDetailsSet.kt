/*
 * DetailsSet variant carrying nullable details text and position values directly.
 */
package app.address3

data class ManualDetailsSet(
    val details: String?,
    val detailsPosition: GeoPoint?
): DetailsSet
