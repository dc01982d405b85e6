/*
 * Event carrying an address field's id and its new name.
 */
package app.address.search2

class AddressFieldChanged(val id: String, val name: String) : Event()
