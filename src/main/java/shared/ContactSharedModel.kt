/*
 * A contact's name, phone and optional photo URL.
 */
package shared

data class ContactSharedModel(val name: String, val phone: String, val photoUrl: String?)
