package app.model2

import app.haggle.HaggleVariants

/**
 * Every field has a default, so an Address can be built with no arguments and then falls back to
 * the fixed id.
 */
data class Address(
    val id: String = "default_address_id",
    val name: String = "",
    val distance: String? = null,
    val type: PointTypeInfo? = null,
    val components: HaggleVariants? = null,
    val position: GeoPosition? = null,
    val comment: String? = null
)
