/*
 * Holds one typed address entry; withName copies it with a new name, dropping details.
 */
package address

data class AddressField(
    val id: Long,
    val name: String,
    val parentName: String,
    val details: String?,
    val type: AddressType
) {
    fun withName(name: String): AddressField = AddressField(this.id, name, this.parentName, null, this.type)
}
