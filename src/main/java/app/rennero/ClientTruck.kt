/*
 * CAR_TRUCK-tagged TransportBase variant with nullable price text, formatted price, comment and
 * car brand.
 */
package app.rennero

data class ClientTruck(
    val price: String?,
    val priceFormatted: String?,
    val comment: String?,
    val carBrand: String?,
) : TransportBase(TransportType.CAR_TRUCK)
