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
    val position: MapPosition? = null
)
