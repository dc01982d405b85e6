package order

/**
 * Модель адреса.
 */
data class Address(
    val id: String = "default_address_id",
    val name: String = "",
    val distance: String? = null,
    val type: TypeInfo? = null,
    val components: Map<String, String>? = null,
    val position: MapPosition? = null,
    /** Set where the address stands for an order on the map: its time, state and the driver's position. */
    val time: String? = null,
    val state: Any? = null,
    val driverPosition: MapPosition? = null,
)
