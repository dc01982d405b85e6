/*
 * Carries an address id, name, optional parent and details as an AddressInfoBase.
 */
package address

class AddressSummary(
    val id: Long,
    val name: String,
    val parentName: String?,
    val details: String?
) : AddressInfoBase()
