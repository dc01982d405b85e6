/*
 * DetailsSet variant that wraps a DepartureAddress instead of separate fields.
 */
package app.address3

data class PointOnMapDetailsSet(
    val address: DepartureAddress
): DetailsSet
