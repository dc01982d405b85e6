package order

/**
 * Модель информации об адресе заказа.
 */
data class OrderAddress(
    val address: Address,
    val entrance: String?,
    val flat: String?,
    val comment: String?,
    val pickupPointId: String?,
)
