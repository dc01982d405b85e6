/*
 * Holds one address entry; only subname has a default, so distance must always be passed.
 */
package app.address12

data class Address(
    val key: String,
    val id: String,
    val name: String,
    val subname: String? = null,
    val distance: String?
)
