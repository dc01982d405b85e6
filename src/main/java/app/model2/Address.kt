/*
 * Immutable address value with its fields exposed as JVM fields; every field has a default, so it
 * can be built with no arguments, and only id and name are non-null.
 */
package app.model2

import app.haggle.HaggleVariants

data class Address(
    @JvmField val id: String = "default_address_id",
    @JvmField val name: String = "",
    @JvmField val distance: String? = null,
    @JvmField val type: PointTypeInfo? = null,
    @JvmField val components: HaggleVariants? = null,
    @JvmField val position: GeoPosition? = null,
    @JvmField val comment: String? = null
)
