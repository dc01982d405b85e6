/*
 * Wraps a list of addresses with an optional tag string.
 */
package app.model3

data class AddressesListSharedModel(
    val data: List<AddressSharedModel>,
    val tag: String?
)
