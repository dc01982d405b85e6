/*
 * Immutable address record; every field has a default, HOME type with empty names.
 */
package address.model

data class Address(val type: AddressType = AddressType.HOME,
        val name: String = "",
        val subname: String = "",
        val entrance: String? = null,
        val comment: String? = null)
